/*
 * Binds a phone number to the id passed in the "uniid" extra. The user enters an 11-character
 * phone number and a 4-character code. The code button posts an SMS request (117) that starts a
 * 60-second countdown. Submit starts a chain in which each branch of onRequestDataFinished posts
 * the next request: code check (118), then a query (112), then either a bind (119) or a hand-off
 * to SetPasswordActivity. Every request carries a JSON "_data" body and a timestamp, and
 * MD5Utils.addSign is called last.
 */
package com.midero.login;

import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import cn.valnevel.saas.R;
import cn.valnevel.saas.databinding.ActivityBindPhoneBinding;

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
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

/**
 * 绑定手机号
 */

public class BindPhoneAct extends DataBindingBaseActivity<ActivityBindPhoneBinding> implements View.OnClickListener,TextWatcher {
    /**
     * Id read from the "uniid" extra. It is sent as "unionid" in the bind request and is carried
     * in the BindWeChatBean posted after a successful bind.
     */
    private String unicodeId;
    /**
     * Created on the first successful SMS send and reused for later sends. onDestroy cancels it.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected int getLayout() {
        return R.layout.activity_bind_phone;
    }

    @Override
    protected void init() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .titleBar(R.id.nav_view)
                .init();
        binding.ivFinish.setOnClickListener(this);
        binding.tvGetYzm.setOnClickListener(this);
        //获取授权后的用户信息
        unicodeId = getIntent().getStringExtra("uniid");
        // The phone field and the code field have separate watchers. Both re-check the submit
        // rule, but only the phone watcher also controls the code button.
        binding.phone.addTextChangedListener(phoneWathcer);
        binding.etYzm.addTextChangedListener(this);
        EventBus.getDefault().register(this);

        binding.submit.setOnClickListener(this);
    }
    private TextWatcher phoneWathcer=new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The code button is enabled only when the phone is 11 characters and the button shows
            // one of its two idle labels. While the countdown shows "Ns后重新获取", typing cannot
            // re-enable it.
            if (!s.toString().trim().isEmpty()&&s.toString().trim().length()==11&&!binding.tvGetYzm.getText().toString().trim().isEmpty()&&(binding.tvGetYzm.getText().toString().trim().equals("重新获取")||binding.tvGetYzm.getText().toString().trim().equals("获取验证码"))){
                binding.tvGetYzm.setEnabled(true);
            }else{
                binding.tvGetYzm.setEnabled(false);
            }
            // Submit needs an 11-character phone and a 4-character code. For example, a
            // 3-character code keeps it disabled.
            if (!binding.phone.getText().toString().trim().isEmpty()&&binding.phone.getText().toString().trim().length()==11&&
                    !binding.etYzm.getText().toString().trim().isEmpty()&&binding.etYzm.getText().toString().trim().length()==4){
                binding.submit.setEnabled(true);
            }else{
                binding.submit.setEnabled(false);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };
    /**
     * Cancelling the timer stops onTick and onFinish from writing to this screen's views after it
     * is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN )
    public void onMessageEvent(Object event) {

    }

    @Override
    public String getActivityTitle() {
        return null;
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_finish:
                finish();
                break;
            case R.id.tv_get_yzm:
                RequestParams requestParams2 = HttpUtils.getDefaultRequestParams("https://service.example/systemsevice/smssend3/a680a1bddc");
                Map<String, Object> map2 = new HashMap<>();
                // The loading indicator is shown before the post, and the 117 branch of
                // onRequestDataFinished dismisses it.
                showHttpLoading();
                map2.put("mobile", "" + binding.phone.getText().toString().trim());
                map2.put("useType", 7);
                map2.put("uuid", (int) Math.floor(System.currentTimeMillis()));
                requestParams2.addBodyParameter("_data", new Gson().toJson(map2));
                requestParams2.addBodyParameter("_timestamp", "" + System.currentTimeMillis());
                MD5Utils.addSign(requestParams2);
                // Request code 117 routes the response to the countdown branch of
                // onRequestDataFinished.
                HttpUtils.post(requestParams2, new MyHttpRequestCallBack(this, 117));
                break;
            case R.id.submit:
                RequestParams requestParams = HttpUtils.getDefaultRequestParams("https://service.example/userservice/65a077608e");
                Map<String, Object> map = new HashMap<>();
                map.put("mobile", "" + binding.phone.getText().toString().trim());
                map.put("validCode", "" + binding.etYzm.getText().toString().trim());
                requestParams.addBodyParameter("_data", new Gson().toJson(map));
                requestParams.addBodyParameter("_timestamp", "" + System.currentTimeMillis());
                MD5Utils.addSign(requestParams);
                // Code 118 sends the response to the branch that continues the chain. The loading
                // shown next stays up through 112 if the check succeeds.
                HttpUtils.post(requestParams, new MyHttpRequestCallBack(this, 118));
                showHttpLoading();
                break;
        }

    }

    @Override
    public void onRequestDataFinished(boolean success, String result, int requestCode, String errorMessage) {
        super.onRequestDataFinished(success, result, requestCode, errorMessage);
        // Each request code is checked in its own if rather than an else-if, and exactly one
        // branch matches per response.
        if (requestCode == 117) {
            dismissHttpLoading();
            if (success) {
                // The timer is built once. Later sends call start() on the same instance, which
                // counts from 60 s again.
                if (countDownTimer == null) {
                    countDownTimer = new CountDownTimer(60000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            // With a 60000 ms total and 1000 ms ticks, the label counts down from
                            // about 60 ("60s后重新获取") to 1.
                            binding.tvGetYzm .setText(millisUntilFinished / 1000 + "s后重新获取");

                        }

                        @Override
                        public void onFinish() {
                            // After the countdown the button is re-enabled only if the phone field
                            // still holds 11 characters. The label is then reset to the idle text
                            // that the phone watcher looks for.
                            binding.tvGetYzm .setEnabled(!binding.phone.getText().toString().trim().isEmpty() && binding.phone.getText().toString().trim().length() == 11);
                            binding.tvGetYzm .setText("重新获取");

                        }
                    };
                }
                // Disabled at once so the button cannot be pressed again before the first tick
                // relabels it.
                binding.tvGetYzm .setEnabled(false);
                countDownTimer.start();
            }
        }
        if (requestCode ==118){
            if (success) {
                // The code was accepted, so the query is posted without dismissing the loading
                // indicator. The 112 branch dismisses it.
                RequestParams requestParams=HttpUtils.getDefaultRequestParams("https://service.example/userservice/8d72def26c");
                Map<String,Object> map=new HashMap<>();
                map.put("mobile",""+binding.phone.getText().toString().trim());
                map.put("useType",7);
                map.put("uuid",(int)Math.floor(System.currentTimeMillis()));
                requestParams.addBodyParameter("_data",new Gson().toJson(map));
                requestParams.addBodyParameter("_timestamp",""+System.currentTimeMillis());
                MD5Utils.addSign(requestParams);

                HttpUtils.post(requestParams,new MyHttpRequestCallBack(this,112));

            } else {
                // A failed check ends the chain here, so the loading indicator has to be removed
                // in this branch.
                dismissHttpLoading();
            }
        }
        if (requestCode == 112){
            dismissHttpLoading();
            if (success) {
                // Stays false if the body is not JSON or has no boolean "result" field. That sends
                // the user down the SetPasswordActivity path.
                boolean isPassword = false;
                try {
                    JSONObject jsonObj = new JSONObject(result);
                    isPassword = jsonObj.getBoolean("result");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // A true "result" binds straight away with unionid, phone and code. A false one
                // passes phone, code, TYPE_BIND_WECHAT and the id to SetPasswordActivity and
                // closes this screen.
                if (isPassword) {

                    RequestParams requestParams=HttpUtils.getDefaultRequestParams("https://service.example/userservice/bindH5");
                    Map<String,Object> map=new HashMap<>();
                    map.put("unionid",""+unicodeId);
                    map.put("mobile",""+binding.phone.getText().toString().trim());
                    map.put("validCode",""+binding.etYzm.getText().toString().trim());
                    requestParams.addBodyParameter("_data",new Gson().toJson(map));
                    requestParams.addBodyParameter("_timestamp",""+System.currentTimeMillis());
                    MD5Utils.addSign(requestParams);
                    // Shown again because the 112 branch dismissed it above. The 119 branch
                    // removes it.
                    showHttpLoading();
                    HttpUtils.post(requestParams,new MyHttpRequestCallBack(this,119));
                } else {
                    SetPasswordActivity.toThisActivity(this, "" + binding.phone.getText().toString().trim(),
                            "" + binding.etYzm.getText().toString().trim(), PhoneVerificationCodeActivity.TYPE_BIND_WECHAT,""+unicodeId);
                    finish();
                }
            }
        }
        if (requestCode == 119){
            dismissHttpLoading();
            if (success) {
                // Other subscribers learn of the bind through the posted BindWeChatBean carrying
                // the id. The screen closes only on success, so a failed bind leaves the form
                // open.
                EventBus.getDefault().post(new BindWeChatBean(unicodeId));
                finish();
            }

        }


    }
    /**
     * Watcher for the code field. It applies the same submit rule as the phone watcher but leaves
     * the code button alone.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (!binding.phone.getText().toString().trim().isEmpty()&&binding.phone.getText().toString().trim().length()==11&&
                !binding.etYzm.getText().toString().trim().isEmpty()&&binding.etYzm.getText().toString().trim().length()==4){
            binding.submit.setEnabled(true);
        }else{
            binding.submit.setEnabled(false);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
