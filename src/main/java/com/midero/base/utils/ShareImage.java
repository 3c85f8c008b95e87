/*
 * Shares images with the package named by PACKAGE_NAME_WEI_XIN by sending an explicit intent to
 * its timeline-share activity. Both public methods first call isInstallWeChat and stop with a
 * toast if the package is missing. shareImagesToWeiXin turns each existing entry of a directory
 * into a URI. shareImageToWechat first writes a Bitmap to a JPEG file, then chooses a single or a
 * multiple send from the installed version code that VersionUtil returns. On newer Android levels
 * each file is inserted into MediaStore, and a content URI is sent instead of a file URI.
 */
package com.midero.base.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import com.blankj.utilcode.util.ToastUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * <pre>
 *     desc  : 分享图片到微信
 * </pre>
 */

public class ShareImage {
    /**
     * 微信包名
     */
    public static final String PACKAGE_NAME_WEI_XIN = "com.tencent.mm";
    /**
     * 微信7版本的版本号
     */
    private static final int VERSION_CODE_FOR_WEI_XIN_VER7 = 1380;

    /**
     * 判断手机是否安装微信
     *
     * @param context
     * @return
     */
    private static boolean isInstallWeChat(Context context) {
        PackageInfo packageInfo = null;
        try {
            // getPackageInfo throws when the package is not installed. The catch leaves
            // packageInfo null, so the method returns false instead of failing.
            packageInfo = context.getPackageManager().getPackageInfo(PACKAGE_NAME_WEI_XIN, 0);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        return packageInfo != null ? true : false;
    }

    /**
     * 分享多张图片到朋友圈
     *
     * @param context
     * @param imageDirPath 图片目录
     */
    public static void shareImagesToWeiXin(Context context, String imageDirPath) {

        if (!isInstallWeChat(context.getApplicationContext())) {
            ToastUtils.showShort("沒有安裝微信");
            return;
        }
        try {
            Intent shareInt = new Intent();
            ComponentName componentName = new ComponentName(PACKAGE_NAME_WEI_XIN, "com.tencent.mm.ui.tools.ShareToTimeLineUI");
            shareInt.setComponent(componentName);
            shareInt.setAction(Intent.ACTION_SEND_MULTIPLE);
            ArrayList<Uri> imageUris = new ArrayList<Uri>();
            File[] files = new File(imageDirPath).listFiles();
            if (files != null) {
                for (File file : files) {
                    Log.d("hh", file.getAbsolutePath());

                    File f = new File(file.getAbsolutePath());
                    if (f.exists()) {
                        // Below API 24 a file URI is used directly. From 24 on, insertImage copies
                        // the file into the media store, and its returned string is parsed into a
                        // content URI.
                        if (Build.VERSION.SDK_INT < 24) {
                            imageUris.add(Uri.fromFile(f));
                        } else {
                            Uri uri = Uri.parse(MediaStore.Images.Media.insertImage(context.getContentResolver(), f.getAbsolutePath(), f.getName(), null));
                            imageUris.add(uri);
                        }
                    }
                }
            }
            shareInt.setType("image/*");
            shareInt.putExtra(Intent.EXTRA_STREAM, imageUris);
            context.startActivity(shareInt);
        } catch (Exception e) {
            // Any exception from listing, media insertion or starting the activity ends here with
            // only the failure toast.
            ToastUtils.showShort("分享失败");
        }
    }

    /**
     * Saves the bitmap as a JPEG under Pictures/share, then sends it to the package in
     * PACKAGE_NAME_WEI_XIN. Like shareImagesToWeiXin, it returns with a toast when the package
     * is not installed.
     */
    public static void shareImageToWechat(Context context, Bitmap bitmap, String text) {
        if (!isInstallWeChat(context.getApplicationContext())) {
            ToastUtils.showShort("沒有安裝微信");
            return;
        }
        File saveDir = Environment
                .getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                .getAbsoluteFile();
        File imagePath = new File(saveDir, "share");
        if (!imagePath.exists()) {
            imagePath.mkdirs();
        }
        // The name is the current time in milliseconds, so each call writes a new file in the
        // share folder under the public Pictures directory.
        String fileName = System.currentTimeMillis() + ".jpg";
        File newFile = new File(imagePath, fileName);
        // 第一步,保存图片
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(newFile);
            // If the write fails, the method returns with a toast, and the finally block still
            // closes the stream.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            ToastUtils.showShort("分享失败");
            return;
        } catch (IOException e) {
            e.printStackTrace();
            ToastUtils.showShort("分享失败");
            return;
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // 第二步:发送图片到微信，或保存到相册
        ArrayList<Uri> uris = new ArrayList<Uri>();
        Uri imageUri = null;
        try {
            // The media-store route is taken only when both the app's target SDK and the device
            // are at N (API 24) or above. Otherwise a file URI for the saved file is sent.
            if (context.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.N &&
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // 适配android 7.0之后的分享
                String insert = MediaStore.Images.Media.insertImage(context.getContentResolver(), newFile.getAbsolutePath(), fileName, null);
                imageUri = Uri.parse(insert);
            } else {
                imageUri = Uri.fromFile(new File(newFile.getPath()));
            }
            // If this block throws, the failure toast is shown and the intent below is not sent.
            uris.add(imageUri);
        } catch (Exception e) {
            ToastUtils.showShort("分享失败");
            return;
        }
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setComponent(new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI"));
        intent.setType("image/*");
        intent.putExtra("Kdescription", text);

        // VersionUtil returns 0 when the version can't be read, and 0 counts as below the
        // threshold. For example, version code 1000 gets ACTION_SEND_MULTIPLE with the one-element
        // list, while 1380 or higher gets ACTION_SEND with the single URI.
        if (VersionUtil.getVersionCode(context, PACKAGE_NAME_WEI_XIN) < VERSION_CODE_FOR_WEI_XIN_VER7) {
            intent.setAction(Intent.ACTION_SEND_MULTIPLE);
            intent.putParcelableArrayListExtra(
                    Intent.EXTRA_STREAM, uris);
        } else {
            intent.setAction(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_STREAM, imageUri);
        }

        // This call is outside any try, so a failure to start the activity propagates to the
        // caller.
        context.startActivity(intent);
    }
}
