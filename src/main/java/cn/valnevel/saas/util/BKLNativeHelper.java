/*
 * React Native module "BKLNativeHelper" that gives JS device actions. These are DownloadManager
 * downloads, app-update install, folder and market intents, a list dialog, local notifications and
 * QR decoding. The update flow shares one download id through Utils. downloadAndInstallApk
 * enqueues and stores it, the status query and stopApkDownload read it, and a
 * DownloadApkBroadcastReceiver installs on the matching completion broadcast. A listener added in
 * the constructor installs an already downloaded APK when request 2019 returns RESULT_OK.
 */
package cn.valnevel.saas.util;

import android.app.Activity;
import android.app.DownloadManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import cn.valnevel.saas.FakeActivity;
import cn.valnevel.saas.MainApplication;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.facebook.react.bridge.ActivityEventListener;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class BKLNativeHelper extends ReactContextBaseJavaModule {

    public static final String EVENT_PROGRESS = "DownloadApkProgress";

    private static final String NAME = "BKLNativeHelper";
    /**
     * Error code for a dialog requested while no Activity is in the foreground.
     */
    private static final String ERROR_NO_ACTIVITY = "E_NO_ACTIVITY";

    public BKLNativeHelper(final ReactApplicationContext reactContext) {
        super(reactContext);
        reactContext.addActivityEventListener(new ActivityEventListener() {
            @Override
            public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
                if (requestCode == REQ_CODE_UNKNOWN_APP_SOURCES && resultCode == Activity.RESULT_OK) {
                    Utils.immediateInstallApkIfDownloaded(reactContext);
                }
            }

            @Override
            public void onNewIntent(Intent intent) {
            }
        });
    }

    @Override
    public String getName() {
        return NAME;
    }

    //取消下载
    @ReactMethod
    public void stopApkDownload() {
        final Context context = getReactApplicationContext();
        // A stored id of 0 means no download is recorded. After removal the id is reset to 0, so
        // later queries and stops see nothing pending.
        long id = Utils.getDownloadApkId(getReactApplicationContext());
        if (id != 0) {
            DownloadManager dm = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            dm.remove(id);
            Utils.setDownloadApkId(context, 0);
        }
    }

    @ReactMethod
    public void queryApkDownloadStatusAndReportProgress(final Promise promise) {
        Context context = getReactApplicationContext();
        long id = Utils.getDownloadApkId(getReactApplicationContext());
        // The map is empty when the id matches no download, which leads to a rejection. Otherwise
        // it is read for status, progress, total and localUri.
        Map<String, Object> result = Utils.getDMQueryResultById(id, context);
        if (result.size() > 0) {
            int status = (int) result.get("status");
            // Successful, paused, pending and running resolve; any other status, such as failed,
            // is rejected with the number in the message. Progress and total go to JS unchanged,
            // for example 512 and 2048, so the caller works out the percentage.
            if (status == DownloadManager.STATUS_SUCCESSFUL || status == DownloadManager.STATUS_PAUSED
                    || status == DownloadManager.STATUS_PENDING || status == DownloadManager.STATUS_RUNNING) {
                WritableMap writableMap = Arguments.createMap();
                writableMap.putInt("status", status);
                writableMap.putInt("progress", (int) result.get("progress"));
                writableMap.putInt("total", (int) result.get("total"));
                writableMap.putString("localUri", (String) result.get("localUri"));
                promise.resolve(writableMap);
            } else {
                promise.reject(new Exception(Utils.format("error status is %d ", status)));
            }
        } else {
            promise.reject(new Exception("the apk in the download does not exist"));
        }
    }

    //下载历史
    @ReactMethod
    public void toDownLoadHistory() {
        openAssignFolder();
    }

    // 指定路径打开文件夹
    private void openAssignFolder() {
        // If the folder has never been created, the method returns without opening anything.
        File file = Environment.getExternalStoragePublicDirectory("/jwDownload/");
        if (null == file || !file.exists()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setDataAndType(Uri.fromFile(file), "file/*"); //设置类型
        try {
            getReactApplicationContext().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }


    @ReactMethod
    public void downloadAnyOne(ReadableMap params, Callback callback) {
        // The callback is not invoked on either branch; the user only sees a toast.
        if (params.hasKey("url")) {
            // Removes an earlier file with the target name from jwDownload before the new download
            // is enqueued.
            deleteFile(params.getString("path"));//删除文件

            final Context context = getReactApplicationContext();
            Uri uri = Uri.parse(params.getString("url"));
            DownloadManager.Request request = new DownloadManager.Request(uri);
            //在系统下载管理界面中显示
            request.setVisibleInDownloadsUi(true);
            //设置下载中通知栏提示
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
            //设置下载完成显示
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);


            if (params.hasKey("title")) {
                request.setTitle(params.getString("title"));
            }

            if (params.hasKey("path")) {
                request.setDestinationInExternalPublicDir("/jwDownload/", params.getString("path"));
            }

            DownloadManager dm = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            // The returned id is not stored, so stopApkDownload and the status query do not track
            // these downloads.
            dm.enqueue(request);

            ToastUtils.showShort("开始下载~");

        } else {
            ToastUtils.showShort("数据有误~");
        }
    }

    // 删除已存在的文件
    private boolean deleteFile(String fileName) {
        // The canonical-path check rejects names that resolve outside jwDownload. For example,
        // "../x.apk" becomes <root>/x.apk, which lacks the "<root>/jwDownload/" prefix, so the
        // method returns false. The trailing separator stops a sibling such as "jwDownloadOld"
        // from matching.
        String downloadDir = getSDPath() + "/jwDownload/";
        File file = new File(downloadDir + fileName);
        try {
            String basePath = new File(downloadDir).getCanonicalPath() + File.separator;
            if (!file.getCanonicalPath().startsWith(basePath)) {
                return false;
            }
        } catch (IOException e) {
            return false;
        }
        // 如果文件路径所对应的文件存在，并且是一个文件，则直接删除
        if (file.isFile() && file.exists()) {
            return file.delete();
        }
        return false;
    }

    // 获取SD卡根目录路径
    public String getSDPath() {
        File sdDir = null;
        // 判断sd卡是否存在
        boolean sdCardExist = Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED);
        if (sdCardExist) {
            sdDir = Environment.getExternalStorageDirectory();// 获取跟目录
        }
        return sdDir == null ? null : sdDir.toString();
    }


    /**
     * Request code matched by the activity-result listener registered in the constructor.
     */
    static final int REQ_CODE_UNKNOWN_APP_SOURCES = 2019;

    @ReactMethod
    public void downloadAndInstallApk(ReadableMap params, Callback callback) {
        // An APK that has already finished downloading is installed at once and reported as
        // STATUS_SUCCESSFUL, without downloading again.
        if (Utils.immediateInstallApkIfDownloaded(getReactApplicationContext())) {
            callback.invoke(DownloadManager.STATUS_SUCCESSFUL);
            return;
        }
        if (params.hasKey("url")) {
            Uri uri = Uri.parse(params.getString("url"));
            DownloadManager.Request request = new DownloadManager.Request(uri);
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);

            if (params.hasKey("title")) {
                request.setTitle(params.getString("title"));
            }

            if (params.hasKey("path")) {
                request.setDestinationUri(Uri.parse("file://" + params.getString("path")));
            }

            final Context context = getReactApplicationContext();
            DownloadManager dm = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            long id = dm.enqueue(request);
            // The receiver filters completion broadcasts by this id, so other downloads finishing
            // do not fire the callback.
            context.registerReceiver(new DownloadApkBroadcastReceiver(id, callback, getReactApplicationContext()), new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
            // Stored so the status query, stopApkDownload and the install retries can find this
            // download.
            Utils.setDownloadApkId(context, id);
        } else {
            // A missing url is reported to the callback as STATUS_FAILED.
            callback.invoke(DownloadManager.STATUS_FAILED);
        }
    }

    /**
     * 打开应用市场进行评分
     */
    @ReactMethod
    public void openMarketDetail() {
        Intent marketIntent = new Intent(Intent.ACTION_VIEW);
        marketIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        marketIntent.setData(Uri.parse(String.format(Locale.CHINA, "market://details?id=%s",
                getReactApplicationContext().getPackageName())));
        try {
            getReactApplicationContext().startActivity(marketIntent);
        } catch (Exception e) {
            Toast.makeText(getReactApplicationContext(), "很遗憾，没有找到应用市场~",
                    Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 弹出列表选择框，返回所选项的 JSON
     */
    @ReactMethod
    public void openDialog(ReadableMap params, Promise promise) {
        Activity currentActivity = getCurrentActivity();
        if (currentActivity == null) {
            promise.reject(ERROR_NO_ACTIVITY,
                    "Tried to open a Dialog  while not attached to an Activity");
            return;
        }

        // items is a JSON array string. Each element is parsed into a DialogItem, and its
        // getValue() text becomes one row of the list.
        String items = params.getString("items");

        if (TextUtils.isEmpty(items)) {
            promise.reject("Empty Items", "Empty Items");
            return;
        }


        String title = params.getString("title");


        final List<DialogItem> res = JSON.parseArray(items, DialogItem.class);


        List<String> arr = new ArrayList<>();

        for (DialogItem dialogItem : res) {
            arr.add(dialogItem.getValue());
        }


        new MaterialDialog.Builder(currentActivity)
                .title(TextUtils.isEmpty(title) ? "" : title)
                .items(arr)
                .itemsCallback(new MaterialDialog.ListCallback() {
                    @Override
                    public void onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                        //弹出框返回值
                        promise.resolve(JSON.toJSONString(res.get(which)));
                    }
                })
                .show();

    }

    //for keyboard
    @ReactMethod
    public void resetWindowStatusForKeyboard() {
        final Activity currentActivity = getCurrentActivity();
        if (currentActivity != null) {
            // Starts FakeActivity over the current screen, and overridePendingTransition(0, 0)
            // turns off the transition animation.
            Intent intent = new Intent(currentActivity, FakeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            currentActivity.startActivity(intent);
            currentActivity.overridePendingTransition(0, 0);
        }
    }

    @ReactMethod
    public void presentLocalNotification(ReadableMap params) {
        final Context context = getReactApplicationContext();
        if (context != null && params.hasKey("alertBody")) {
            NotificationManager notificationManager;
            String alertBody = params.getString("alertBody");
            // The text's hashCode is both the notification id and the PendingIntent request code.
            // Posting the same text again replaces the earlier notification, and
            // FLAG_CANCEL_CURRENT makes the new intent's extras take effect.
            int notifyId = alertBody.hashCode();
            Intent intent = new Intent(context, FakeActivity.class);
            intent.putExtra("notifyId", notifyId);
            PendingIntent pi = PendingIntent.getActivity(context, alertBody.hashCode(), intent, PendingIntent.FLAG_CANCEL_CURRENT);

            // The package name is passed as the notification channel id.
            NotificationCompat.Builder notify = new NotificationCompat.Builder(context, context.getPackageName())
                    .setAutoCancel(true)
                    .setSmallIcon(cn.valnevel.saas.R.mipmap.ic_launcher)
                    .setContentTitle(alertBody)
                    .setContentIntent(pi);
            notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                notificationManager.notify(notifyId, notify.build());
            }
        }
    }

    // 二维码
    @ReactMethod
    public void decodeQRCode(final String picturePath, final Promise promise) {
        if (TextUtils.isEmpty(picturePath)) {
            promise.reject(new Exception("图片路径不能为空"));
            return;
        }
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // Loads the image at 480x800 in RGB_565, which uses 2 bytes per pixel instead of
                // 4, to keep the bitmap small for decoding.
                RequestOptions res = new RequestOptions() //修改大小
                        .override(480, 800) //控制图片清晰度和二维码解析识别度
                        .format(DecodeFormat.PREFER_RGB_565);
                Glide.with(getReactApplicationContext())
                        .asBitmap()
                        .load(picturePath)
                        .apply(res)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                try {
                                    // The normal decoder runs first, and any exception falls back
                                    // to the second decoder. The promise is rejected only if both
                                    // fail.
                                    String result = QRCodeDecoder.syncDecodeQRCode(resource);
                                    promise.resolve(result);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    try {
                                        String result = QRCodeDecoder.syncDecodeQRCodeAgain(resource);
                                        promise.resolve(result);
                                    } catch (Throwable throwable) {
                                        promise.reject(throwable);
                                        throwable.printStackTrace();
                                    }
                                }
                            }

                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                promise.reject(new Exception("图片加载失败"));
                            }
                        });
            }
        };
        // Glide's into() has to run on the main thread, while React methods are called off it, so
        // the load is posted there.
        MainApplication.getApp().runOnMainThread(runnable);
    }

    @ReactMethod
    public static void genAppRequestSign(ReadableMap params, Callback callback) {
    }
}
