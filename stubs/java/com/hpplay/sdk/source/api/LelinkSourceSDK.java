// Stand-in for the Lebo casting SDK (com.hpplay), a device service that is not rebuilt here:
// binding succeeds, a browse finds one stand-in TV, connecting to it succeeds, and a cast is only
// written to the log: nothing reaches a screen.
package com.hpplay.sdk.source.api;

import android.content.Context;
import android.util.Log;

import com.hpplay.sdk.source.browse.api.IBrowseListener;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import java.util.ArrayList;
import java.util.Collections;

public class LelinkSourceSDK {
    private static final String TAG = "LelinkStandIn";
    private static final LelinkSourceSDK INSTANCE = new LelinkSourceSDK();
    private static final LelinkServiceInfo TV = new LelinkServiceInfo("Stand-in TV", "Lelink");

    private IConnectListener connectListener;
    private IBrowseListener browseListener;

    public static LelinkSourceSDK getInstance() {
        return INSTANCE;
    }

    public void bindSdk(Context context, String appId, String appSecret, IBindSdkListener listener) {
        if (listener != null) {
            listener.onBindCallback(true);
        }
    }

    public void setConnectListener(IConnectListener listener) {
        connectListener = listener;
    }

    public void setBrowseResultListener(IBrowseListener listener) {
        browseListener = listener;
    }

    public void startBrowse() {
        if (browseListener != null) {
            browseListener.onBrowse(1, new ArrayList<>(Collections.singletonList(TV)));
        }
    }

    /** A browse here reports at once, so there is nothing left to stop. */
    public void stopBrowse() {
    }

    public void connect(LelinkServiceInfo info) {
        Log.i(TAG, "connect " + info.getName());
        if (connectListener != null) {
            connectListener.onConnect(info, 1);
        }
    }

    public void disConnect(LelinkServiceInfo info) {
        Log.i(TAG, "disconnect " + info.getName());
        if (connectListener != null) {
            connectListener.onDisconnect(info, 0, 0);
        }
    }

    public void startPlayMedia(LelinkPlayerInfo info) {
        Log.i(TAG, "play " + info.url + " (type " + info.type + ") on "
                + (info.serviceInfo == null ? "no TV" : info.serviceInfo.getName()) + ": not cast");
    }
}
