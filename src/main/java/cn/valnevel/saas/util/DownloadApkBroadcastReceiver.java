/*
 * Waits for the system's download-complete broadcast for one DownloadManager id. It then tries to
 * install the APK and reports STATUS_SUCCESSFUL or STATUS_FAILED to a React Native callback.
 */
package cn.valnevel.saas.util;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.facebook.react.bridge.Callback;

public class DownloadApkBroadcastReceiver extends BroadcastReceiver {

    private Callback mCallback;
    private Context mContext;
    private long mDownloadManagerId;

    public DownloadApkBroadcastReceiver(long downloadManagerId, Callback callback, Context context) {
        mDownloadManagerId = downloadManagerId;
        mCallback = callback;
        mContext = context;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(action)) {
            long downloadId = intent.getExtras().getLong(DownloadManager.EXTRA_DOWNLOAD_ID);
            // Completion broadcasts from other downloads also arrive here and are ignored by
            // comparing ids.
            if (downloadId == mDownloadManagerId) {
                // The result is whatever Utils reports for this id; false is passed to JS as
                // STATUS_FAILED.
                boolean install = Utils.immediateInstallApkIfDownloaded(mContext, mDownloadManagerId);
                mCallback.invoke(install ? DownloadManager.STATUS_SUCCESSFUL : DownloadManager.STATUS_FAILED);
            }
        }
    }
}
