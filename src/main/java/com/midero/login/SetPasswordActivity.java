/*
 * Final step of the phone flow, where the user sets a password of six or more characters and
 * submits it. For the bind type, onClick sends the union id, phone, code and password in one
 * request (callback tag 119), then posts a BindWeChatBean and closes. For other types, register()
 * sends them (tag 1), and on success login() signs in with the saved pwd (tag 40).
 * onRequestDataFinished routes each reply by its tag. A login reply stores the session, forwards
 * the raw reply to the React Native side and finishes with RESULT_OK.
 */
package com.midero.login;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import cn.valnevel.saas.R;
import cn.valnevel.saas.databinding.ActivitySetPasswordBinding;
import cn.valnevel.saas.midero9.read.EventEmitter;
import cn.valnevel.saas.midero9.read.ReadReactModule;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.midero.base.utils.HttpUtils;
import com.midero.base.utils.MyHttpRequestCallBack;
import com.midero.bean.BindWeChatBean;
import com.midero.mybase.DataBindingBaseActivity;
import com.midero.tools.MD5Utils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.http.RequestParams;

public class SetPasswordActivity extends DataBindingBaseActivity<ActivitySetPasswordBinding> implements View.OnClickListener {
    /**
     * phone and validCode come from the launching intent and go into every request body this
     * screen builds.
     */
    private String phone;
    private String validCode;
    /**
     * Screen mode from the intent, defaulting to 0. It picks the submit label, the submit path and
     * the register endpoint.
     */
    private int type;
    /**
     * Read from the "uniid" extra only when type is TYPE_BIND_WECHAT; it stays null for the other
     * types.
     */
    private String unicode;
    /**
     * Written by register() and read by login(), so login must not run before a register request
     * has been built.
     */
    private String pwd;
    @Override
    protected void init() {
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        phone = getIntent().getStringExtra("phone");
        validCode = getIntent().getStringExtra("validCode");
        type = getIntent().getIntExtra("type", 0);
        if(type == PhoneVerificationCodeActivity.TYPE_BIND_WECHAT){
            unicode = getIntent().getStringExtra("uniid");
        }
        // The register label is shown only for TYPE_REGISTER; every other type gets the confirm
        // label.
        binding.submit.setText(type == PhoneVerificationCodeActivity.TYPE_REGISTER ? "注册" : "确认");
        binding.show.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selected state records whether the password is visible, and each tap flips
                // it.
                v.setSelected(!v.isSelected());
                if(v.isSelected()){
                    binding.password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }else{
                    binding.password.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // Moves the cursor back to the end of the text after the display mode changes.
                binding.password.setSelection(binding.password.getText().length());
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
            public void afterTextChanged(Editable editable) {
                // Submit is enabled only at 6 or more characters. A failed register or bind
                // request also enables it again after onClick disables it.
                binding.submit.setEnabled(editable.length() > 5);
            }
        });
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarView(R.id.v_nav)
                .init();
        // Submit taps are handled by this activity's onClick.
        binding.submit.setOnClickListener(this);
    }

    @Override
    public void onRequestDataFinished(boolean success, String s, int type, String errorMsg) {
        super.onRequestDataFinished(success, s, type, errorMsg);
        // The re-enable uses the same six-character test as the text watcher, so a password cut
        // short while the request was running keeps submit disabled.
        if(!success && (type == 1 || type == 119)){
            binding.submit.setEnabled(binding.password.getText().length() > 5);
        }
        // Chains the requests. A successful register reply (tag 1) calls login(), whose reply
        // returns here with tag 40.
        if(success && type == 1){
            login();
        }else if( success&& type == 40){
            // The caller started this screen with request code 1 and receives RESULT_OK only after
            // a successful login. The same raw JSON s is parsed for the session fields and sent
            // unchanged to the event.
            setResult(RESULT_OK);
            UserBean userBean = new Gson().fromJson(s, UserBean.class);
            ReadReactModule.saveUserInfoa(userBean.getSessionId(), userBean.getUserId(), SetPasswordActivity.this);
            EventEmitter.sendEventToRn("nativeCallLoginSaveData", s);
            finish();
        }
        // Handles both outcomes to dismiss the loading shown in onClick's bind branch. Only
        // success posts the union id and closes; on failure the screen stays open, with submit
        // already re-enabled above.
        if(type == 119){
            dismissHttpLoading();
            if(success){
                EventBus.getDefault().post(new BindWeChatBean(unicode));
                finish();
            }
        }
    }
    /**
     * Sends mobile and the pwd saved by register(), with the reply routed back under tag 40.
     */
    public void login(){
        RequestParams defaultRequestParams = HttpUtils.getDefaultRequestParams("https://app.service.example/userservice/d56b699830");
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", phone);
        map.put("pwd", pwd);
        map.put("loginType", 4);
        defaultRequestParams.addBodyParameter("_data", new Gson().toJson(map));
        defaultRequestParams.addBodyParameter("_timestamp", "" + System.currentTimeMillis());
        // Signing runs after both body parameters are set, as in register() and the bind request.
        MD5Utils.addSign(defaultRequestParams);
        HttpUtils.post(defaultRequestParams, new MyHttpRequestCallBack(SetPasswordActivity.this, 40));
    }
    public void register(){
        //注册接口
        RequestParams defaultRequestParams;
        // TYPE_REGISTER uses one endpoint; any other non-bind type uses the second one. The body
        // is the same either way.
        if(type == PhoneVerificationCodeActivity.TYPE_REGISTER){
             defaultRequestParams = HttpUtils.getDefaultRequestParams("https://app.service.example/userservice/33c0ee425e");
        }else{
            defaultRequestParams = HttpUtils.getDefaultRequestParams("https://app.service.example/userservice/9ef194fe53");
        }
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", phone);
        map.put("validCode", validCode);
        // Saved so that login() can sign in with the same password after the register succeeds.
        pwd = binding.password.getText().toString();
        map.put("pwd", binding.password.getText().toString());
        defaultRequestParams.addBodyParameter("_data", new Gson().toJson(map));
        defaultRequestParams.addBodyParameter("_timestamp", "" + System.currentTimeMillis());
        MD5Utils.addSign(defaultRequestParams);
        // Tag 1 sends the reply to the register branch of onRequestDataFinished, with no loading
        // shown.
        HttpUtils.post(defaultRequestParams, new MyHttpRequestCallBack(SetPasswordActivity.this, 1));
    }

    @Override
    public String getActivityTitle() {
        return "设置密码";
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_set_password;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object object){

    }
    /**
     * Starts the screen for result with request code 1 and no "uniid" extra.
     */
    public static void toThisActivity(Activity activity, String phone, String validCode, int type){
        Intent intent = new Intent(activity, SetPasswordActivity.class);
        intent.putExtra("phone", phone);
        intent.putExtra("type", type);
        intent.putExtra("validCode", validCode);
        activity.startActivityForResult(intent, 1);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(){

    }
    /**
     * Same as the four-argument launcher, plus the union id that init reads for the bind type.
     */
    public static void toThisActivity(Activity activity, String phone, String validCode, int type, String uniid){
        Intent intent = new Intent(activity, SetPasswordActivity.class);
        intent.putExtra("phone", phone);
        intent.putExtra("type", type);
        intent.putExtra("validCode", validCode);
        intent.putExtra("uniid", uniid);
        activity.startActivityForResult(intent, 1);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault ().unregister (this);
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.submit){
            // Stays disabled until a reply comes back, which blocks repeat submits.
            binding.submit.setEnabled(false);
            if(type == PhoneVerificationCodeActivity.TYPE_BIND_WECHAT){
                RequestParams defaultRequestParams = HttpUtils.getDefaultRequestParams("https://app.service.example/userservice/bindH5");
                Map<String, Object> map = new HashMap<>();
                // Concatenating with "" sends every field as a string, so a null value becomes the
                // text "null".
                map.put("unionid", "" + unicode);
                map.put("mobile", "" + phone);
                map.put("validCode", "" + validCode);
                map.put("pwd", "" + binding.password.getText().toString());
                defaultRequestParams.addBodyParameter("_data", new Gson().toJson(map));
                defaultRequestParams.addBodyParameter("_timestamp", "" + System.currentTimeMillis());
                MD5Utils.addSign(defaultRequestParams);
                showHttpLoading();
                HttpUtils.post(defaultRequestParams, new MyHttpRequestCallBack(SetPasswordActivity.this, 119));
            }else {
                register();
            }
        }
    }
}
