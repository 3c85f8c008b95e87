/*
 * Gathers static helpers for an Android app: SDK and settings checks, manifest meta-data lookups,
 * fixed-locale string formatting, a device and network report, native buffer encryption, and a
 * self-update flow. The update flow stores its download ID in the app's shared preferences, keyed
 * by the version code that SPUtils holds under "newVersioncode". immediateInstallApkIfDownloaded
 * reads that ID, asks DownloadManager for the task's state through getDMQueryResultById, and on
 * success hands the file to installApk. installApk first calls canInstall, which on Android O and
 * later may show a dialog or open the unknown-sources settings screen and return false, so
 * installation stops until it is called again. A per-version first-launch flag is likewise stored
 * under a key suffixed with the version name.
 */
package cn.valnevel.saas.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.DownloadManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.util.TypedValue;

import cn.valnevel.saas.MainApplication;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.SPUtils;
import com.talsanix.jniencrypt.JNIEncrypt;
import com.facebook.react.bridge.ReactApplicationContext;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class Utils {

    /**
     * Suffix added to the external storage root by getRootExternalStorage and by the fallback path
     * in getExternalCachesDirectory.
     */
    private static final String ANDROID_DATA = "/Android/data";

    /**
     * True on API 23 (Marshmallow) and later.
     */
    public static boolean isM_23Up() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    public static boolean isSystemRotationOn(Context context) {
        // The setting is 1 when auto-rotate is on; 0 is the default when it is absent, so a
        // missing setting reads as off.
        int systemRotation = Settings.System.getInt(context.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0);
        return systemRotation == 1;
    }

    public static String getRootExternalStorage() {
        String externalRoot = Environment.getExternalStorageDirectory().getAbsolutePath();
        return externalRoot + ANDROID_DATA;
    }

    /**
     * Returns "" for a null context, an empty key, or a key absent from the application's manifest
     * meta-data; a failed package lookup surfaces as the thrown exception. A value stored under
     * the key as a non-string type comes back from getString as null.
     */
    public static String getMetaValue(Context context, String key) throws Exception {
        if (context == null) {
            return "";
        }

        if (TextUtils.isEmpty(key)) {
            return "";
        }

        PackageManager packageManager = context.getPackageManager();
        ApplicationInfo info;
        info = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
        if (info != null && info.metaData != null && info.metaData.containsKey(key)) {
            return info.metaData.getString(key);
        }

        return "";
    }

    public static Integer getAppId(Context context) throws PackageManager.NameNotFoundException {
        if (context == null) {
            return null;
        }

        PackageManager packageManager = context.getPackageManager();
        ApplicationInfo info;
        info = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
        // Bundle.getInt gives 0 when "appId" is absent or not an int, so a missing entry returns
        // 0; null comes only from a null context or an absent meta-data bundle.
        if (info != null && info.metaData != null) {
            return info.metaData.getInt("appId");
        }

        return null;
    }

    public static String colorToRGBA(int color) {
        // Alpha is always written as 1 and the input's alpha channel is dropped, e.g. 0x80FF0000
        // gives "rgba(255,0,0,1)".
        return String.format(Locale.CHINA, "rgba(%d,%d,%d,1)", Color.red(color), Color.green(color), Color.blue(color));
    }

    /**
     * Locale.CHINA fixes number formatting, so preference keys built here stay the same whatever
     * the device locale.
     */
    public static String format(String pattern, Object... args) {
        return String.format(Locale.CHINA, pattern, args);
    }

    /**
     * Builds a multi-line report in which each line is a Chinese label, a value and "\n"; the
     * network line appears only when an active network exists and is available.
     */
    public static String createExtraInfo(Context context) {
        StringBuffer stringBuffer = new StringBuffer();
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isAvailable()) {
            stringBuffer.append("网络状态:" + networkInfo.getTypeName());
            stringBuffer.append("\n");
        }
        stringBuffer.append("设备品牌:" + Build.BRAND + "\n");
        stringBuffer.append("系统版本字符串:Android" + Build.VERSION.RELEASE + " API" + Build.VERSION.SDK_INT + "\n");
        stringBuffer.append("系统源代码控制值:" + Build.VERSION.INCREMENTAL + "\n");
        stringBuffer.append("CPU的类型:" + Build.CPU_ABI + "," + Build.CPU_ABI2 + "\n");
        stringBuffer.append("设备硬件名称:" + Build.HARDWARE + "\n");
        stringBuffer.append("手机的型号 设备名称:" + Build.MODEL + "\n");
        return stringBuffer.toString();
    }

    /**
     * Transforms the first position bytes of the buffer in place (the native length); len is handed
     * on as the native padding (the caller's mode). decrypt undoes encrypt given the same arguments.
     */
    public static void encrypt(final byte[] buffer, final int position, final int len) {
        // Both methods pass the three arguments unchanged to the JNIEncrypt singleton; the buffer
        // is changed in place and nothing is returned.
        JNIEncrypt.getInstance().encrypt(buffer, position, len);
    }

    public static void decrypt(final byte[] buffer, final int position, final int len) {
        JNIEncrypt.getInstance().decrypt(buffer, position, len);
    }

    /**
     * Prefix for the per-version first-launch flag; getKeyCurVersionFirstAppExt appends "_" and
     * the version name.
     */
    private static final String KEY_CUR_VERSION_FIRST_APP_EXT = "KEY_CUR_VERSION_FIRST_APP_EXT";

    /**
     * Prefix for the stored download ID; "_" and the version code from SPUtils "newVersioncode"
     * are appended, e.g. "KEY_DOWNLOAD_APK_ID_42".
     */
    private static final String KEY_DOWNLOAD_APK_ID = "KEY_DOWNLOAD_APK_ID";

    // 判断当前版本是否第一次启动APP
    public static boolean isCurrentVersionFirstAppExt() {
        // Defaults to true, so a version whose flag was never written counts as a first launch
        // until setCurrentVersionFirstAppExt(false) is called.
        return MainApplication.getApp().getSharedPref()
                .getBoolean(getKeyCurVersionFirstAppExt(Utils.getVersionName()), true);
    }

    // 设置当前版本是否第一次启动APP
    public static void setCurrentVersionFirstAppExt(boolean first) {
        MainApplication.getApp().getSharedPref()
                .edit()
                .putBoolean(getKeyCurVersionFirstAppExt(Utils.getVersionName()), first)
                .apply();
    }

    // 返回指定最新版本的下载ID
    public static long getDownloadApkId(Context context) {
        // The key depends on the version code stored under "newVersioncode" at call time; if it
        // changes between set and get, the saved ID is not found and 0 is returned. The context
        // parameter is not used.
        int versionCode = SPUtils.getInstance().getInt("newVersioncode", 0);
        return MainApplication.getApp().getSharedPref().getLong(format("%s_%d", Utils.KEY_DOWNLOAD_APK_ID, versionCode), 0);
    }

    // 设置最新版本下载APK的下载ID
    public static void setDownloadApkId(Context context, long downloadId) {
        int versionCode = SPUtils.getInstance().getInt("newVersioncode", 0);
        MainApplication.getApp().getSharedPref()
                .edit()
                .putLong(format("%s_%d", Utils.KEY_DOWNLOAD_APK_ID, versionCode), downloadId)
                .apply();
    }

    /**
     * Falls back to "v1.0" if the package lookup throws, so the first-launch key then ends in
     * "_v1.0".
     */
    private static String getVersionName() {
        Context context = MainApplication.getApp();
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "v1.0";
    }

    @NonNull
    private static String getKeyCurVersionFirstAppExt(String versionName) {
        return format("%s_%s", KEY_CUR_VERSION_FIRST_APP_EXT, versionName);
    }

    /**
     * dp 转成 px
     *
     * @param dp dp
     */
    public static float dp2px(float dp) {
        // Scales dp by the application's display density, e.g. 10dp at density 3.0 gives 30.0px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, MainApplication.getApp().getResources().getDisplayMetrics());
    }

    /**
     * @param context 上下文对象
     * @return /storage/emulated/0/Android/data/<package name>/cache
     */
    private static String getExternalCachesDirectory(Context context) {
        // getExternalCacheDir returns null when external storage is unavailable; the path is then
        // built by hand from the storage root and package name.
        File cacheDir = context.getExternalCacheDir();
        if (cacheDir != null) {
            return cacheDir.getAbsolutePath();
        }

        // Default cache dir
        // /storage/emulated/0/Android/data/<package name>/cache
        String cacheDirPath = Utils.getExternalStorageDirectoryPath() + ANDROID_DATA + "/" + context.getPackageName() + "/cache";
        // Formatting with a lone "%s" returns the path unchanged.
        return String.format(Locale.CHINA, "%s", cacheDirPath);
    }

    /**
     * @return /storage/emulated/0
     */
    private static String getExternalStorageDirectoryPath() {
        File file = Environment.getExternalStorageDirectory();
        return file.getAbsolutePath();
    }

    /**
     * Below Android O no per-app install permission applies, so it returns true. Otherwise, when
     * the app may not request installs, it prompts the user: with a React context and a live
     * current activity, a non-cancelable dialog offers to open settings; in every other case
     * settings open directly. It returns false whenever permission is lacking, so the caller must
     * retry after the user grants it.
     */
    private static boolean canInstall(final Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return true;
        }

        PackageManager pm = context.getPackageManager();
        if (pm.canRequestPackageInstalls()) {
            return true;
        }

        if (context instanceof ReactApplicationContext) {
            ReactApplicationContext reactApp = (ReactApplicationContext) context;
            Activity activity = reactApp.getCurrentActivity();
            if (activity != null) {
                String appName;
                try {
                    // The dialog names the app from the "appName" meta-data, using "App" only if
                    // the lookup throws; an absent key gives "".
                    appName = getMetaValue(context, "appName");
                } catch (Exception e) {
                    e.printStackTrace();
                    appName = "App";
                }

                new MaterialDialog.Builder(activity)
                        .title("提示")
                        .content(format("为了正常升级“%s”，请允许“%s”安装未知来源应用，本功能只限用于版本升级", appName, appName))
                        .positiveText("确定")
                        .negativeText("取消")
                        .canceledOnTouchOutside(false)
                        .cancelable(false)
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                openSettingUnknown(context);
                            }
                        })
                        .show();
            } else {
                openSettingUnknown(context);
            }
        } else {
            openSettingUnknown(context);
        }

        return false;
    }

    /**
     * Opens the per-package "install unknown apps" screen. With a current React activity it starts
     * for a result with request code 2019; otherwise it starts from the given context with
     * FLAG_ACTIVITY_NEW_TASK, which a non-activity context needs to launch an activity.
     */
    private static void openSettingUnknown(Context context) {
        // 跳转到Android系统的“授权安装未知来源”界面
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                Uri.parse("package:" + context.getPackageName()));
        Activity activity = null;
        if (context instanceof ReactApplicationContext) {
            ReactApplicationContext reactApp = (ReactApplicationContext) context;
            activity = reactApp.getCurrentActivity();
        }
        if (activity != null) {
            activity.startActivityForResult(intent, 2019);
        } else {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    public static void installApk(String path, Context context) {
        // Returns silently when permission is lacking, after canInstall has shown its prompt.
        if (!canInstall(context)) {
            return;
        }

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        File file = new File(path);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
        } else {
            Uri uri = Uri.fromFile(file);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
        }

        context.startActivity(intent);
    }

    /**
     * 根据保存的DownloadId立即安装下载完毕的Apk
     *
     * @param context 上下文对象
     * @return 返回是否正在下载或已开始安装
     */
    public static boolean immediateInstallApkIfDownloaded(Context context) {
        // Uses the ID saved for the current "newVersioncode", which is 0 when none was saved.
        long downloadId = getDownloadApkId(context);
        return immediateInstallApkIfDownloaded(context, downloadId);
    }

    /**
     * Returns true if the task is pending, running or paused, or if it succeeded, the file still
     * exists and installApk was called. It returns false for an unknown ID, a failed download or a
     * missing file. A true result does not mean installation started, since installApk may stop at
     * the permission prompt.
     */
    public static boolean immediateInstallApkIfDownloaded(Context context, long downloadId) {
        Map<String, Object> mapResult = getDMQueryResultById(downloadId, context);
        if (mapResult.size() > 0) {
            // An empty map means no task matched or the query threw; otherwise "status" is present
            // as an Integer.
            int state = (int) (mapResult.get("status"));
            if (state == DownloadManager.STATUS_PAUSED
                    || state == DownloadManager.STATUS_PENDING
                    || state == DownloadManager.STATUS_RUNNING) {
                return true;
            } else if (state == DownloadManager.STATUS_SUCCESSFUL) {
                // 下载成功，立即安装
                String localUri = (String) mapResult.get("localUri");
                // COLUMN_LOCAL_URI holds a URI, so getPath extracts the filesystem path before the
                // existence check.
                String path = Uri.parse(localUri).getPath();
                File file = new File(path);
                if (file.exists()) {
                    // 立即安装APK
                    installApk(file.getAbsolutePath(), context);
                    return true;
                } else {
                    return false;
                }
            } else {
                // 下载失败
                return false;
            }
        }

        return false;
    }

    // 通过下载id 获取该id对应的下载任务
    // 单个下载的下载状态
    public static Map<String, Object> getDMQueryResultById(long id, Context context) {
        // Returns an empty map when no row matches the ID or the query throws, so callers check
        // its size first. Only the first row is read, into the keys status, localUri, uri,
        // progress (bytes so far) and total (bytes).
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(id);
        DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);

        Map<String, Object> map = new HashMap<>();
        Cursor cursor = null;
        try {
            cursor = downloadManager.query(query);

            if (cursor != null && cursor.moveToNext()) {
                map.put("status", cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)));
                map.put("localUri", cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI)));
                map.put("uri", cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_URI)));
                //下载进度
                map.put("progress", cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR)));
                //文件大小
                map.put("total", cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES)));
            }
        } catch (Exception e) {
        } finally {
            // The cursor is closed on every path, including after an exception.
            if (cursor != null) {
                cursor.close();
            }
        }

        return map;
    }

    /**
     * Returns null if the package lookup fails; getVersionCode turns that into 0.
     */
    private static PackageInfo getPackageInfo(Context context) {
        PackageInfo pi = null;
        PackageManager pm = context.getPackageManager();
        try {
            pi = pm.getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return pi;
    }

    private static int getVersionCode(Context context) {
        PackageInfo pi = Utils.getPackageInfo(context);
        return (pi != null) ? pi.versionCode : 0;
    }

    public static String getTopActivityClassName(Context context) {
        String className = "";

        Context appContext = context.getApplicationContext();
        ActivityManager am = (ActivityManager) appContext.getSystemService(Context.ACTIVITY_SERVICE);
        // Asks for one task only, the most recent, and takes its top activity's class name.
        List<ActivityManager.RunningTaskInfo> runningTaskInfoList = am.getRunningTasks(1);
        if (runningTaskInfoList != null && runningTaskInfoList.size() > 0) {
            ComponentName topActivityInfo = runningTaskInfoList.get(0).topActivity;
            // Stores the top activity's class name. "" is returned when no task
            // is reported.
            className = topActivityInfo.getClassName();
        }

        return className;
    }
}
