/*
 * Both buttons ask for a picture under one request code: one starts TakePhoteActivity, the other
 * the system image picker. Whichever returns a URI has it forwarded to PiGaiResultActivity as the
 * intent's data.
 */
package com.midero.tools.zuoyepipai;

import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.LinearLayout;

/**
 * Homework correction: the user takes a photo of the homework or picks one, and the correction
 * screen (PiGaiResultActivity) checks it.
 */
public class MathCorrectionActivity extends AppCompatActivity {
    /**
     * Shared by both sources, because a camera file and a gallery pick are handled the same way.
     */
    private static final int REQUEST_PHOTO = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        Button camera = new Button(this);
        camera.setText("拍照批改");
        camera.setOnClickListener(v -> startActivityForResult(new Intent(this, TakePhoteActivity.class), REQUEST_PHOTO));
        root.addView(camera);
        Button album = new Button(this);
        album.setText("从相册选择");
        album.setOnClickListener(v -> startActivityForResult(
                new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_PHOTO));
        root.addView(album);
        setContentView(root);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards only on success with a non-null URI. A cancel, which returns no data, leaves
        // the user on this screen.
        if (requestCode == REQUEST_PHOTO && resultCode == RESULT_OK && data != null && data.getData() != null) {
            startActivity(new Intent(this, PiGaiResultActivity.class).setData(data.getData()));
        }
    }
}
