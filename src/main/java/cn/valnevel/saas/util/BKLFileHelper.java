/*
 * React Native module that gives JS access to files and assets. Its bridge name is the class's
 * simple name. The appext JSON is kept as a copy under <external root>/<package name>. The first
 * read in each app version refreshes that copy from the bundled asset, JS can overwrite it with
 * syncAppextJson, and reads fall back to the asset when the copy is missing or empty. The module
 * also reads other assets, opens the app's settings page and appends timestamped lines to log.txt
 * in the same folder.
 */
package cn.valnevel.saas.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.text.format.DateUtils;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.reactnativenavigation.NavigationApplication;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;

/**
 * RN与Java交互类
 */
public class BKLFileHelper extends ReactContextBaseJavaModule {

    /**
     * Name of the bundled asset, also used as the file name of the local copy.
     */
    private final static String APP_TEXT_NAME = "appext.json";
    private final static String CONFIG_NAME = "config.json";

    public BKLFileHelper(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return BKLFileHelper.class.getSimpleName();
    }


    /**
     * Callbacks use (error, data): success sends null first, and an exception sends its message
     * and null. If the React context is null and there is no usable copy, the callback is never
     * invoked.
     */
    @ReactMethod
    public void readApptextJsonWithCallback(Callback callback) {
        InputStream instream = null;
        try {
            // 当前版本第一次启动时，先用预置的“appext.json”覆盖本地文件
            currentVersionFirstAppExtHandler();
            // 读取“appext.json”
            File dataFiel = getAppExtJsonFile();
            if (dataFiel.exists()) {
                String str = FileUtils.readFileToString(dataFiel);
                // An existing but empty copy is treated as missing and falls through to the asset.
                if (!TextUtils.isEmpty(str)) {
                    callback.invoke(null, str);
                    return;
                }
            }
            if (getReactApplicationContext() != null) {
                // 读取预置的“appext.json”
                InputStream inputStream = getReactApplicationContext().getAssets().open(APP_TEXT_NAME);
                instream = new BufferedInputStream(inputStream);
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                byte[] buffer = new byte[1024];
                int lenght = 0;
                while ((lenght = instream.read(buffer)) != -1) {
                    bos.write(buffer, 0, lenght);
                }
                // The collected bytes are decoded with the platform default charset.
                callback.invoke(null, new String(bos.toByteArray()));
            }
        } catch (Exception e) {
            e.printStackTrace();
            callback.invoke(e.getMessage(), null);
        } finally {
            IOUtils.closeQuietly(instream);
        }
    }

    private File getAppExtJsonFile() {
        return new File(String.format(Locale.CHINA, "%s/%s/%s",
                Utils.getRootExternalStorage(), getReactApplicationContext().getPackageName(), APP_TEXT_NAME));
    }

    /**
     * 当前版本第一次启动时，将预置的“appext.json”复制到本地文件
     */
    private void currentVersionFirstAppExtHandler() {
        // The first-run flag is cleared only after the copy succeeds. Exceptions are swallowed, so
        // a failed refresh is tried again on the next read.
        if (Utils.isCurrentVersionFirstAppExt() && getReactApplicationContext() != null) {
            try {
                File dataFiel = getAppExtJsonFile();
                if (dataFiel.exists()) {
                    FileUtils.forceDelete(dataFiel);
                }
                FileUtils.copyInputStreamToFile(getReactApplicationContext()
                        .getAssets().open(APP_TEXT_NAME), getAppExtJsonFile());
                Utils.setCurrentVersionFirstAppExt(false);
            } catch (Exception e) {
            }
        }
    }

    @ReactMethod
    public void syncAppextJson(String str) {
        // 写入RN的读取缓存
        File dataFiel = getAppExtJsonFile();
        try {
            if (dataFiel.exists()) {
                FileUtils.forceDelete(dataFiel);
            }
            FileUtils.write(dataFiel, str);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @ReactMethod
    public void readBaseInfoJsonWithCallback(Callback callback) {
        InputStream instream = null;
        try {
            if (getReactApplicationContext() != null) {
                InputStream inputStream = getReactApplicationContext().getAssets().open(CONFIG_NAME);
                instream = inputStream;
                String str = IOUtils.toString(inputStream);
                callback.invoke(null, str);
            }
        } catch (Exception e) {
            e.printStackTrace();
            callback.invoke(e.getMessage(), null);
        } finally {
            IOUtils.closeQuietly(instream);
        }
    }

    @ReactMethod
    public void setFabricExtraInfo(ReadableMap extras) {

    }

    @ReactMethod
    public void openAppSetting() {
        final Context context = getReactApplicationContext();
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + context.getPackageName()));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @ReactMethod
    public void getSourceCodeHash(Callback callback) {
        try {
            String hash = Utils.getMetaValue(getReactApplicationContext(), "commitHash");
            // The metadata value is the callback's only argument. If an exception is thrown, the
            // callback is not called.
            callback.invoke(hash);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @ReactMethod
    public void writeLog(String log) {
        writeLogNative(log);
    }

    @ReactMethod
    public void getDataFromAssets(String fileName, Callback callback) {
        InputStream in = null;
        try {
            in = getReactApplicationContext().getAssets().open(fileName);
            String str = IOUtils.toString(in);
            callback.invoke(str);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            IOUtils.closeQuietly(in);
        }
    }

    //写日志
    public static void writeLogNative(final String log) {
        // Static, so native code can log without a module instance; it uses the application
        // instance as context. Each entry is the current time of day (no date) on one line and the
        // message on the next, appended to log.txt.
        Context context = NavigationApplication.instance;
        StringBuffer sb = new StringBuffer();
        sb.append(DateUtils.formatDateTime(context, System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME)).append("\n");
        sb.append(log).append("\n");
        try {
            FileUtils.write(getLogFile(), sb.toString(), true);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private static File getLogFile() {
        return new File(String.format(Locale.CHINA, "%s/%s/log.txt", Utils.getRootExternalStorage(), NavigationApplication.instance.getPackageName()));
    }
}
