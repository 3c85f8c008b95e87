/*
 * Creates a new cache file and asks a camera app to write into it through a FileProvider URI. When
 * the capture succeeds, finishes with that file's URI. The file path is kept across recreation so
 * the result still names the same file.
 */
package com.midero.tools.zuoyepipai;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;

import java.io.File;

/**
 * Takes one photo with the device's camera and hands it back as the result's data: a file URI, which
 * PiGaiResultActivity reads as a path (the camera itself writes through the provider's URI).
 */
public class TakePhoteActivity extends AppCompatActivity {
    private static final int REQUEST_CAPTURE = 1;
    private File file;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the camera has already been launched, so only the saved path is
        // restored and no second capture starts.
        if (savedInstanceState != null && savedInstanceState.getString("file") != null) {
            file = new File(savedInstanceState.getString("file"));
            return;
        }
        file = new File(getExternalCacheDir(), "photo_" + System.currentTimeMillis() + ".jpg");
        Uri photo = FileProvider.getUriForFile(this, getPackageName() + ".provider", file);
        Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        capture.putExtra(MediaStore.EXTRA_OUTPUT, photo);
        capture.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        // With no camera app to handle the intent, the screen finishes at once, and the caller
        // gets the default canceled result.
        if (capture.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(capture, REQUEST_CAPTURE);
        } else {
            finish();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("file", file.getPath());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CAPTURE && resultCode == RESULT_OK) {
            setResult(RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        }
        // Finishes on every result. A failed or canceled capture returns without data, which the
        // caller's null check turns away.
        finish();
    }
}
