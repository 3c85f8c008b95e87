/*
 * Signs the user in either with phone number and password or through WeChat authorization, then
 * stores the returned session and closes. Password login posts directly from login(); WeChat login
 * goes from the icon tap through ShareSDK, whose success callback passes the unionid to the
 * main-thread handler, which calls loginIn(). Both requests report to onRequestDataFinished, told
 * apart by request code, and a failed WeChat login opens a phone-binding screen. A later
 * BindWeChatBean event stores a new id and makes onResume retry loginIn(). The canTapWechat and
 * tapWechatLogin flags are shared by taps, lifecycle methods and callbacks, and keep a second
 * login from starting while one is under way.
 */
package com.midero.login;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;

import cn.valnevel.saas.R;
import cn.valnevel.saas.databinding.ActivityLoginBinding;
import cn.valnevel.saas.midero9.read.EventEmitter;
import cn.valnevel.saas.midero9.read.ReadReactModule;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.midero.base.utils.HttpUtils;
import com.midero.base.utils.MyHttpRequestCallBack;
import com.midero.bean.BindWeChatBean;
import com.midero.mybase.DataBindingBaseActivity;
import com.midero.tools.MD5Utils;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

public class LoginActivity extends DataBindingBaseActivity<ActivityLoginBinding> implements View.OnClickListener {

    /**
     * Set by onEventMode and consumed by onResume, which then repeats the WeChat login with the id
     * from the event.
     */
    private boolean shouldBeWechatLogin = false;
    /**
     * Id sent by loginIn; it is set from the WeChat callback or from a BindWeChatBean event, and
     * passed on to BindPhoneAct when WeChat login fails.
     */
    private String uniid;
    /**
     * True from the WeChat tap until onResume, onError or onCancel clears it; onResume uses it to
     * tell a return from WeChat apart from an ordinary resume.
     */
    private boolean tapWechatLogin = false;
    /**
     * Guards both login paths: false while a WeChat authorization or wxLogin request is pending,
     * and reset to true by any reply in onRequestDataFinished, by the error and cancel callbacks,
     * and by an ordinary onResume.
     */
    private boolean canTapWechat = true;

    /**
     * Created with the activity on the main thread, so the unionid posted from onComplete reaches
     * loginIn on that thread, where the binding views may be touched.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Only what == 1 is handled, which is the value onComplete sets.
            if (msg.what == 1) {
                uniid = msg.obj.toString();
                loginIn();
            }
        }
    };

    /**
     * Posts the stored id to the WeChat login endpoint and disables the login button; the reply
     * arrives in onRequestDataFinished with code 116, which also re-enables taps and re-evaluates
     * the button.
     */
    private void loginIn() {
        canTapWechat = false;
        RequestParams defaultRequestParams = HttpUtils.getDefaultRequestParams("https://app.service.example/userservice/wxLogin");
        HashMap map = new HashMap();
        // String concatenation turns an unset id into the text "null" rather than leaving the map
        // entry null.
        map.put("unionid", "" + uniid);
        defaultRequestParams.addBodyParameter("_data", new Gson().toJson(map));
        defaultRequestParams.addBodyParameter("_timestamp", "" + System.currentTimeMillis());
        // Called after _data and _timestamp are added, so both are present when the request is
        // signed.
        MD5Utils.addSign(defaultRequestParams);
        binding.login.setEnabled(false);
        HttpUtils.post(defaultRequestParams, new MyHttpRequestCallBack(LoginActivity.this, 116));
    }

    @Override
    public String getActivityTitle() {
        return null;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_login;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void init() {
        //需改变字体颜色

        ImmersionBar.with(this)
                .statusBarView(R.id.v_nav)
                .statusBarDarkFont(true)
                .init();

        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Paired with the unregister in onDestroy; without it onEventMode would never receive
        // BindWeChatBean events.
        EventBus.getDefault().register(this);
        binding.ivWechatLogin.setOnClickListener(this);
        Glide.with(this).load(getResources().getDrawable(R.drawable.app_logo)).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(binding.icon);

        binding.show.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The view's selected state records whether the password is currently shown in
                // plain text.
                v.setSelected(!v.isSelected());
                if (v.isSelected()) {
                    binding.password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    binding.password.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // Moves the cursor back to the end of the password after the transformation
                // changes.
                binding.password.setSelection(binding.password.getText().length());
            }
        });
        binding.register.setOnClickListener(view -> {
            // Started for result with the current phone text; a RESULT_OK from it closes this
            // screen in onActivityResult.
            PhoneVerificationCodeActivity.toThisActivity(this, PhoneVerificationCodeActivity.TYPE_REGISTER, binding.phone.getText().toString());
        });

        binding.forgetPassword.setOnClickListener(view -> {
            PhoneVerificationCodeActivity.toThisActivity(this, PhoneVerificationCodeActivity.TYPE_FORGET_PASSWORD, binding.phone.getText().toString());
        });


        binding.phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Once the number reaches 11 characters the password field becomes focusable; it
                // is not made unfocusable again if the number is later shortened.
                if (s.length() == 11) {
                    binding.password.setFocusable(true);
                }
                setEnabled();
            }
        });

        binding.password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                setEnabled();
            }
        });

        binding.login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                login();
            }
        });
    }

    /**
     * Refuses while a WeChat login is pending; otherwise posts phone, password and loginType 4,
     * answered with request code 40.
     */
    public void login() {
        if (!canTapWechat){
            ToastUtils.showShort("努力微信登录中~,请稍候再试");
            return;
        }
        RequestParams defaultRequestParams = HttpUtils.getDefaultRequestParams("https://app.service.example/userservice/d56b699830");
        HashMap map = new HashMap();
        map.put("mobile", binding.phone.getText().toString());
        map.put("pwd", binding.password.getText().toString());
        map.put("loginType", 4);
        defaultRequestParams.addBodyParameter("_data", new Gson().toJson(map));
        defaultRequestParams.addBodyParameter("_timestamp", "" + System.currentTimeMillis());
        MD5Utils.addSign(defaultRequestParams);
        showHttpLoading();
        HttpUtils.post(defaultRequestParams, new MyHttpRequestCallBack(LoginActivity.this, 40));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK, such as the one PhoneVerificationCodeActivity sets before finishing, ends
        // the login screen as well.
        if (resultCode == RESULT_OK) {
            finish();
        }
    }

    @Override
    public void onRequestDataFinished(boolean success, String data, int requestCode, String msg) {
        super.onRequestDataFinished(success, data, requestCode, msg);
        // Runs for every reply, successful or not, so the spinner, the WeChat guard and the login
        // button are restored before the result is examined.
        dismissHttpLoading();
        canTapWechat = true;
        setEnabled();
        // Password login succeeded: the session id and user id from the reply go to
        // ReadReactModule.saveUserInfoa, the raw reply is sent as the nativeCallLoginSaveData
        // event, and the screen closes.
        if (success && requestCode == 40) {
            UserBean userBean = new Gson().fromJson(data, UserBean.class);
            ReadReactModule.saveUserInfoa(userBean.getSessionId(), userBean.getUserId(), this);
            EventEmitter.sendEventToRn("nativeCallLoginSaveData", data);
            finish();
        }
        // WeChat login reply. Success is handled like password login. On failure, the messages for
        // server error, network error and cancelled request do nothing, and any other failure,
        // including a null msg, opens BindPhoneAct with the id.
        if(requestCode == 116){
            if(success){
                UserBean userBean = new Gson().fromJson(data, UserBean.class);
                ReadReactModule.saveUserInfoa(userBean.getSessionId(), userBean.getUserId(), this);
                EventEmitter.sendEventToRn("nativeCallLoginSaveData", data);
                finish();
            }else{
                if(msg!=null && (msg.equals("服务器异常") || msg.equals("网络异常") || msg.equals("请求取消")));
                else{
                    Intent intent = new Intent(this,BindPhoneAct.class);
                    intent.putExtra("uniid",uniid);
                    startActivity(intent);
                }
            }
        }
    }

    public void setEnabled() {
        // Enabled only for exactly 11 phone characters and at least 6 password characters: 11
        // digits with "abc123" enables it, while 10 digits or a 5-character password disables it.
        binding.login.setEnabled(binding.phone.getText().length() == 11 && binding.password.getText().length() >= 6);
    }

    public static void toThisActivity(Activity activity) {
        Intent intent = new Intent(activity, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_wechat_login) {
            // While a login is pending, a tap only shows the loading indicator again and starts
            // nothing.
            if (!canTapWechat) {
                showHttpLoading();
                return;
            }
            tapWechatLogin = true;
            Platform platform = ShareSDK.getPlatform(Wechat.NAME);
            // A still-valid stored authorization is removed first, so every tap goes through
            // WeChat authorization again.
            if (platform.isAuthValid()) {
                platform.removeAccount(true);
            }
            // Error and cancel switch to the UI thread with runOnUiThread and success goes through
            // handler, because each touches views or fields used on the main thread.
            platform.setPlatformActionListener(new PlatformActionListener() {
                @Override
                public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                    Log.e("来了哦", "获取到了");
                    PlatformDb platDB = platform.getDb();
                    try {
                        // Prefixing with "" turns a null export into the text "null", which
                        // JSONObject rejects, so that case ends in the catch branch below.
                        JSONObject jsonObject = new JSONObject("" + platDB.exportData());
                        // optString yields an empty string when the key is absent, and that empty
                        // id is still passed on to loginIn.
                        String unionid = jsonObject.optString("unionid");//获取unionid
                        Message message = new Message();
                        message.obj = unionid;
                        message.what = 1;
                        handler.sendMessage(message);
                    } catch (JSONException e) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Log.e("ZYY", "报错了~");
                                tapWechatLogin = false;
                                canTapWechat = true;
                                dismissHttpLoading();
                                ToastUtils.showShort("JSON解析失败~");
                            }
                        });
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Platform platform, int i, Throwable throwable) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Log.e("ZYY", "报错了~");
                            tapWechatLogin = false;
                            dismissHttpLoading();
                            canTapWechat = true;
                            ToastUtils.showShort("登录错误,请稍后重试");
                        }
                    });
                }

                @Override
                public void onCancel(Platform platform, int i) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Log.e("ZYY", "取消了~");
                            tapWechatLogin = false;
                            dismissHttpLoading();
                            canTapWechat = true;
                            ToastUtils.showShort("取消登录~");
                        }
                    });
                }
            });
            // Starts the authorization; its results arrive only through the listener set above.
            platform.showUser(null);
        }
    }

    private void gun(){

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMode(BindWeChatBean bean){
        if(bean!=null){
            uniid = bean.getUnicode();
            shouldBeWechatLogin = true;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resuming right after a WeChat tap: the screen shows loading and blocks taps until a
        // callback or the wxLogin reply resets canTapWechat. If onError or onCancel already ran,
        // they cleared tapWechatLogin, so the else branch applies instead.
        if (tapWechatLogin) {
            Log.e("ZYY", "取消了谁先来");
            tapWechatLogin = false;
            showHttpLoading();
            canTapWechat = false;
        } else {
            canTapWechat = true;
        }
        // Retries the WeChat login with the id from a BindWeChatBean event; the flag is cleared
        // first so the request is sent once per event.
        if(shouldBeWechatLogin){
            shouldBeWechatLogin = false;
            showHttpLoading();
            loginIn();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
