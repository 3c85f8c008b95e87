/*
 * Prepares process-wide services once, when the app process starts and before any screen is
 * created. onCreate stores the instance for getApp(), makes a Handler on the main looper,
 * initialises xUtils and utilcode, and registers the LoadSir state pages. From Android 8.0 it also
 * creates the notification channel whose id is the package name. Other code then reaches the
 * instance, the default SharedPreferences and main-thread posting through the static getter and
 * the instance methods.
 */
package cn.valnevel.saas;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;

import cn.valnevel.saas.midero9.read.ReadReactPackage;
import cn.valnevel.saas.util.callback.EmptyCallback;
import cn.valnevel.saas.util.callback.ErrorCallback;
import cn.valnevel.saas.util.callback.LoadingCallback;
import cn.valnevel.saas.util.callback.LoginExpireCallback;
import cn.valnevel.saas.util.callback.NeedLoginCallback;
import cn.valnevel.saas.util.callback.TimeoutCallback;

import com.blankj.utilcode.util.Utils;
import com.facebook.react.ReactPackage;
import com.kingja.loadsir.core.LoadSir;
import com.reactnativenavigation.NavigationApplication;

import org.xutils.x;

import java.util.Arrays;
import java.util.List;

/**
 * The application: sets up what every screen uses (xUtils, utilcode, the LoadSir pages) and hands
 * the React Native host the app's packages.
 */
public class MainApplication extends NavigationApplication {
    /**
     * Set in onCreate, so getApp() returns null if it is called before the application's onCreate
     * has run.
     */
    private static MainApplication app;
    private Handler mainThreadHandler;

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first so that getApp() is ready before the rest of onCreate runs.
        app = this;
        mainThreadHandler = new Handler(Looper.getMainLooper());
        x.Ext.init(this);
        Utils.init(this);
        // commit installs these six callbacks as LoadSir's default set, which LoadSir.getDefault()
        // then uses.
        LoadSir.beginBuilder()
                .addCallback(new LoadingCallback())
                .addCallback(new EmptyCallback())
                .addCallback(new ErrorCallback())
                .addCallback(new TimeoutCallback())
                .addCallback(new LoginExpireCallback())
                .addCallback(new NeedLoginCallback())
                .commit();
        // Local notifications post to the channel named by the package.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getSystemService(NotificationManager.class).createNotificationChannel(
                    new NotificationChannel(getPackageName(), getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        }
    }

    public static MainApplication getApp() {
        return app;
    }

    public SharedPreferences getSharedPref() {
        return PreferenceManager.getDefaultSharedPreferences(this);
    }

    public Handler mainThreadHandler() {
        return mainThreadHandler;
    }

    public void runOnMainThread(Runnable runnable) {
        // post always queues the runnable, so even when it is called on the main thread the
        // runnable runs after the current message, not inline.
        mainThreadHandler.post(runnable);
    }

    @Override
    public boolean isDebug() {
        // Always reports a non-debug build to NavigationApplication, whatever the build type.
        return false;
    }

    @Override
    public List<ReactPackage> createAdditionalReactPackages() {
        return Arrays.<ReactPackage>asList(new YTReactPackage(), new ReadReactPackage(), new YTFetchBlobPackage(),
                new YTTrackPlayer(), new YTVideoPackage());
    }
}
