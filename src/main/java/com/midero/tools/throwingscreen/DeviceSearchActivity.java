/*
 * Lets the user find cast receivers on the network, connect to one and send it the video URL
 * passed in the "url" intent extra. onCreate binds LelinkSourceSDK. The bind result, browse
 * results and connection events come back through SDK listeners and are forwarded as messages to
 * UIHandler. UIHandler switches between the searching, success and failure panels, fills the
 * device list, and plays the video once a connect succeeds. onResume searches again once binding
 * has succeeded, tapping the result or failure panel restarts the search, and onDestroy stops
 * browsing and clears both listeners.
 */
package com.midero.tools.throwingscreen;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import cn.valnevel.saas.R;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.hpplay.common.utils.LeLog;
import com.hpplay.sdk.source.api.IBindSdkListener;
import com.hpplay.sdk.source.api.IConnectListener;
import com.hpplay.sdk.source.api.LelinkPlayerInfo;
import com.hpplay.sdk.source.api.LelinkSourceSDK;
import com.hpplay.sdk.source.browse.api.IBrowseListener;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;
import com.midero.base.activity.BaseActivity;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.lang.ref.WeakReference;
import java.util.List;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * @packageName com.midero.tools.throwingscreen
 * @description 设备搜索界面
 */
@ContentView(R.layout.activity_device_search)
public class DeviceSearchActivity extends BaseActivity {

    public static final String TAG = "DeviceSearchActivity";

    /**
     * Values of Message.what that the SDK listeners send to UIHandler and that handleMessage
     * switches on.
     */
    private static final int MSG_UPDATE_PROGRESS = 103;
    private static final int MSG_INIT_SDK_RESULT = 104;
    private static final int MSG_SEARCH_RESULT = 100;
    private static final int MSG_CONNECT_FAILURE = 101;
    private static final int MSG_CONNECT_SUCCESS = 102;

    @ViewInject(R.id.title_bar_search)
    TitleBar title_bar_search;
    /**
     * The three panels are toggled so that one is visible at a time: searching while a browse
     * runs, success with the device list, or failure when the result list is null.
     */
    @ViewInject(R.id.layout_searching)
    RelativeLayout layout_searching;
    @ViewInject(R.id.layout_search_success)
    RelativeLayout layout_search_success;
    @ViewInject(R.id.layout_search_fail)
    RelativeLayout layout_search_fail;
    @ViewInject(R.id.recyclerView_device_list)
    RecyclerView recyclerView_device_list;

    /**
     * Read from the "url" extra in onCreate, so it may be null; startPlayer refuses to send an
     * empty or null URL.
     */
    String videoUrl = "";
    /**
     * Set by the bind callback; onResume starts a search only after this is true.
     */
    boolean isBindSuccess = false;

    UIHandler mUiHandler = null;
    /**
     * The device last tapped for connecting; it is disconnected before another device is
     * connected, and it is replaced by the device reported in MSG_CONNECT_SUCCESS.
     */
    LelinkServiceInfo mSelectInfo = null;
    CommonAdapter<LelinkServiceInfo> commonAdapter = null;
    /**
     * The first non-empty browse result becomes the adapter's backing list; later results are
     * copied into it so the adapter keeps the same list instance.
     */
    List<LelinkServiceInfo> serviceInfoList = null;

    /**
     * 开启搜索设备
     * @param view
     */
    @Event(value = {R.id.layout_search_success, R.id.layout_search_fail, R.id.layout_searching})
    private void search(View view){
        // Tapping the success or failure panel starts a new search; taps on the searching panel
        // are ignored.
        switch (view.getId()){
            case R.id.layout_search_success:
            case R.id.layout_search_fail:
                startSearchDevice();
                break;
            case R.id.layout_searching:
                //正在搜索并显示设备不做操作
                break;
        }
    }

    public LelinkServiceInfo getSelectInfo() {
        return mSelectInfo;
    }

    public void setSelectInfo(LelinkServiceInfo mSelectInfo) {
        this.mSelectInfo = mSelectInfo;
    }

    /**
     * 连接后播放视频
     *
     * @param info
     */
    private void startPlayer(final LelinkServiceInfo info, String url) {
        // The URL is checked before the device, and either check failing shows a toast and sends
        // nothing to the SDK.
        if(TextUtils.isEmpty(url)){
            ToastUtils.showShort("视频不存在");
            return;
        }
        if (info == null) {
            ToastUtils.showShort("请选择接设备");
            return;
        }
        // Bundles the URL, media type 102 and the target device into one request that
        // startPlayMedia sends to the connected receiver.
        LelinkPlayerInfo lelinkPlayerInfo = new LelinkPlayerInfo();
        lelinkPlayerInfo.setUrl(url);
        lelinkPlayerInfo.setType(102);
        lelinkPlayerInfo.setLelinkServiceInfo(info);
        LelinkSourceSDK.getInstance().startPlayMedia(lelinkPlayerInfo);
        ToastUtils.showShort("正在播放...");
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the extra is absent this is null, and String.valueOf logs it as "null" instead of
        // throwing.
        videoUrl = getIntent().getStringExtra("url");
        Log.d(TAG, String.valueOf(videoUrl));

        // The left title button closes the screen and the right one opens
        // DeviceSearchHelpActivity.
        title_bar_search.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                finish();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {
                ActivityUtils.startActivity(DeviceSearchHelpActivity.class);
            }
        });

        // 初始化SDK,将SDK初始化的回调放到Handler中处理。
        mUiHandler = new UIHandler(this);
        // mUiHandler is created just before this call so the callback has a handler to post to.
        // The boolean result goes to UIHandler as MSG_INIT_SDK_RESULT, which starts the first
        // search on success. It is also stored in isBindSuccess so that later onResume calls can
        // search.
        LelinkSourceSDK.getInstance().bindSdk(getApplicationContext(), "YOUR_APP_ID", "YOUR_APP_SECRET", new IBindSdkListener() {

            @Override
            public void onBindCallback(boolean b) {
                if (mUiHandler != null) {
                    mUiHandler.sendMessage(Message.obtain(null, MSG_INIT_SDK_RESULT, b));
                }
                isBindSuccess = b;
            }
        });

        // Fits the title bar under an immersive status bar with dark status-bar text.
        ImmersionBar.with(this)
                .titleBar(R.id.title_bar_search)
                .statusBarDarkFont(true)
                .init();
    }

    private void updateBrowseAdapter(List<LelinkServiceInfo> infos) {
        // A null or empty result is ignored, so the previous list stays on screen; otherwise the
        // first device name is logged.
        if (infos == null || infos.size() == 0) {
            return;
        }
        Log.d(TAG, infos.get(0).getName());
        // For example, a first result [A, B] becomes serviceInfoList itself; a later result [C]
        // clears that list and leaves [C], so the adapter sees the change without being rebuilt.
        if (serviceInfoList != null) {
            serviceInfoList.clear();
            serviceInfoList.addAll(infos);
        }else {
            serviceInfoList = infos;    //新设备信息赋值给adapter
        }
        recyclerView_device_list.setLayoutManager(new LinearLayoutManager(DeviceSearchActivity.this));
        // The adapter is built once; later updates only call notifyDataSetChanged on the same
        // list.
        if(commonAdapter == null){
            commonAdapter = new CommonAdapter<LelinkServiceInfo>(this,R.layout.item_device_list,serviceInfoList) {
                @Override
                protected void convert(ViewHolder holder, final LelinkServiceInfo info, int position) {
                    // Each row shows the device name and types. Its button registers the connect
                    // listener, disconnects any previously selected device, connects the tapped
                    // one and records it. Playback starts later, when onConnect leads to
                    // MSG_CONNECT_SUCCESS.
                    holder.setText(R.id.tv_device_info,info.getName()+" "+info.getTypes());
                    holder.setOnClickListener(R.id.btn_connect_and_play, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // 连接设备
                            LelinkSourceSDK.getInstance().setConnectListener(iConnectListener);
                            // 如果有之前选中的设备则断开
                            if (mSelectInfo != null) {
                                LelinkSourceSDK.getInstance().disConnect(mSelectInfo);
                            }
                            LelinkSourceSDK.getInstance().connect(info);
                            mSelectInfo = info;

                        }
                    });
                }
            };
            recyclerView_device_list.setAdapter(commonAdapter);
        }else {
            commonAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Holds the activity only weakly so queued messages do not keep it alive; a message that
     * arrives after the activity is collected is dropped.
     */
    private static class UIHandler extends Handler {
        private WeakReference<DeviceSearchActivity> mReference;

        UIHandler(DeviceSearchActivity activity) {
            mReference = new WeakReference<DeviceSearchActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            DeviceSearchActivity act = mReference.get();
            if (act == null) {
                return;
            }
            switch (msg.what) {

                // 搜索设备
                case MSG_SEARCH_RESULT:
                    try {
                        // A null list shows the failure panel; any list shows the success panel
                        // and is passed to updateBrowseAdapter. Exceptions are logged rather than
                        // thrown.
                        if( msg.obj == null){
                            act.layout_search_fail.setVisibility(View.VISIBLE);
                            act.layout_searching.setVisibility(View.GONE);
                            act.layout_search_success.setVisibility(View.GONE);
                        }else {
                            act.layout_search_fail.setVisibility(View.GONE);
                            act.layout_searching.setVisibility(View.GONE);
                            act.layout_search_success.setVisibility(View.VISIBLE);
                            act.updateBrowseAdapter((List<LelinkServiceInfo>) msg.obj);
                        }
                    } catch (Exception e) {
                        LeLog.w(TAG, e);
                    }
                    break;

                // 连接设备
                case MSG_CONNECT_SUCCESS:
                    try {
                        // arg1 carries the connect type from onConnect: 1 gives "Lelink", 3 gives
                        // "DLNA", 5 gives "NEW_LELINK", and anything else gives "IM". For example,
                        // arg1 = 3 toasts "DLNA  name…", then the device is stored and videoUrl is
                        // played on it.
                        if (msg.obj != null) {
                            LelinkServiceInfo item = (LelinkServiceInfo) msg.obj;
                            String type = "IM";
                            if (msg.arg1 == 1) {
                                type = "Lelink";
                            } else if (msg.arg1 == 3) {
                                type = "DLNA";
                            } else if (msg.arg1 == 5) {
                                type = "NEW_LELINK";
                            }
                            Toast.makeText(act, type + "  " + item.getName() + "连接成功", Toast.LENGTH_SHORT).show();
                            act.mSelectInfo = item;
                            act.startPlayer(act.mSelectInfo,act.videoUrl);
                        }
                    } catch (Exception e) {
                        LeLog.w(TAG, e);
                    }
                    break;

                // 连接设备失败
                case MSG_CONNECT_FAILURE:
                    // The text is built in onDisconnect; code combinations it does not map leave
                    // it null, and nothing is shown.
                    if (msg.obj != null){
                        ToastUtils.showShort(msg.obj.toString());
                    }
                    break;

                // 初始化SDK
                case MSG_INIT_SDK_RESULT:
                    // obj is the boxed boolean from the bind callback; true starts browsing, false
                    // shows a toast.
                    if (msg.obj != null) {
                        boolean bindSdkResult = (boolean) msg.obj;
                        if (bindSdkResult){
                            // 开始搜索设备
                            act.startSearchDevice();
                        }else {
                            ToastUtils.showShort("初始化投屏SDK失败！");
                        }
                    }
                    break;

                default:
                    break;
            }
            super.handleMessage(msg);
        }
    }

    /**
     * 开始搜索设备
     */
    private void startSearchDevice() {
        // The listener is registered before startBrowse so results reach this activity; the
        // searching panel stays visible until MSG_SEARCH_RESULT arrives.
        LelinkSourceSDK.getInstance().setBrowseResultListener(iBrowseListener);
        LelinkSourceSDK.getInstance().startBrowse();
        layout_searching.setVisibility(View.VISIBLE);
        layout_search_success.setVisibility(View.GONE);
        layout_search_fail.setVisibility(View.GONE);
    }

    // 设备搜索监听
    IBrowseListener iBrowseListener = new IBrowseListener() {

        @Override
        public void onBrowse(int resultCode, List<LelinkServiceInfo> infos) {
            // resultCode -1 shows an authorization-failed toast and sends no result, so the
            // searching panel stays up. Any other code forwards infos as MSG_SEARCH_RESULT, and a
            // null infos selects the failure panel.
            if (resultCode == -1) {
                mUiHandler.post(new Runnable() {

                    @Override
                    public void run() {
                        Toast.makeText(DeviceSearchActivity.this.getApplicationContext(), "授权失败", Toast.LENGTH_SHORT).show();
                    }
                });
                return;
            }
            if (mUiHandler != null) {
                mUiHandler.sendMessage(Message.obtain(null, MSG_SEARCH_RESULT, infos));
            }
        }
    };

    // 设备连接监听
    IConnectListener iConnectListener = new IConnectListener() {
        @Override
        public void onConnect(LelinkServiceInfo lelinkServiceInfo, int i) {
            LeLog.d(TAG, "onConnect:" + lelinkServiceInfo.getName());
            if (mUiHandler != null) {
                // The connect type i travels as arg1 and the device as obj, which
                // MSG_CONNECT_SUCCESS reads back.
                mUiHandler.sendMessage(Message.obtain(null, MSG_CONNECT_SUCCESS, i, 0, lelinkServiceInfo));
            }
        }

        @Override
        public void onDisconnect(LelinkServiceInfo lelinkServiceInfo, int disConnectType, int extra) {
            LeLog.d(TAG, "onDisconnect:" + lelinkServiceInfo.getName() + " disConnectType:" + disConnectType + " extra:" + extra);
            String msgString = null;
            // disConnectType 212000 yields a disconnected message, with a PIN-code wording when
            // the name is empty. 212010 with extra 212011 to 212015 yields failed, waiting for
            // confirmation, rejected, timed out or blacklisted. Other values leave msgString null.
            if (disConnectType == 212000) {
                if (mUiHandler != null) {
                    if (TextUtils.isEmpty(lelinkServiceInfo.getName())) {
                        msgString = "pin码连接断开";
                    } else {
                        msgString = lelinkServiceInfo.getName() + "连接断开";
                    }
                }

            } else if (disConnectType == 212010) {
                if (extra == 212011) {
                    msgString = lelinkServiceInfo.getName() + "连接失败";
                } else if (extra == 212012) {
                    msgString = lelinkServiceInfo.getName() + "等待确认";
                } else if (extra == 212013) {
                    msgString = lelinkServiceInfo.getName() + "连接拒绝";
                } else if (extra == 212014) {
                    msgString = lelinkServiceInfo.getName() + "连接超时";
                } else if (extra == 212015) {
                    msgString = lelinkServiceInfo.getName() + "连接黑名单";
                }
            }
            if (mUiHandler != null) {
                mUiHandler.sendMessage(Message.obtain(null, MSG_CONNECT_FAILURE, msgString));
            }
        }
    };


    @Override
    protected void onResume() {
        super.onResume();
        // On first start the bind callback may not have arrived yet; in that case the
        // MSG_INIT_SDK_RESULT handler starts the search instead.
        if(isBindSuccess){ //SDK绑定成功后才搜索设备
            startSearchDevice();
        }
    }

    @Override
    protected void onDestroy() {
        // Stops browsing and removes both listeners so the SDK no longer calls into this destroyed
        // activity or its handler.
        LelinkSourceSDK.getInstance().stopBrowse();
        LelinkSourceSDK.getInstance().setBrowseResultListener(null);
        LelinkSourceSDK.getInstance().setConnectListener(null);
        super.onDestroy();
    }
}
