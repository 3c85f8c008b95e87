/*
 * Lets the user enter the SMS code sent to the phone in the "phone" extra. When the code check
 * succeeds (request code 1), it opens SetPasswordActivity with the phone, the entered code and the
 * "type" extra. A handler loop holds the resend button disabled for 60 seconds, starting when the
 * screen opens and again after each successful resend (request code 40). Whatever result a
 * launched activity returns, this screen reports RESULT_OK to its caller and closes.
 */
package com.midero.login;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import cn.valnevel.saas.R;
import cn.valnevel.saas.databinding.ActivityInputVerificationCodeBinding;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.midero.base.utils.HttpUtils;
import com.midero.base.utils.MyHttpRequestCallBack;
import com.midero.mybase.DataBindingBaseActivity;
import com.midero.tools.MD5Utils;
import com.midero.tools.MyHandler;

import java.util.HashMap;
import java.util.Map;

import org.xutils.http.RequestParams;

/**
 * 输入验证码Activity
 */

public class InputVerificationCodeActivity extends DataBindingBaseActivity<ActivityInputVerificationCodeBinding> {
    private String phone;
    /**
     * Seconds left in the countdown. It is reset to 60 before each restart.
     */
    int time = 60;
    MyHandler handler ;

    @SuppressLint("HandlerLeak")
    @Override
    protected void init() {
        phone = getIntent().getStringExtra("phone");
        binding.tip.setText("请输入"+phone+"收到的短信验证码");
        handler = new MyHandler(this) {
            @Override
            public void getMessage(Message msg) {
                // Each message shows the current value, decrements it and re-posts itself one
                // second later. Starting from 60, the label runs 60 down to 1, and the 61st
                // message finds 0 and re-enables the button.
                if (time > 0) {
                    binding.getCode.setEnabled(false);
                    binding.getCode.setText(time + "秒后重试");
                    time --;
                    handler.sendEmptyMessageDelayed(1,1000);
                }else {
                    binding.getCode.setText("重新获取");
                    binding.getCode.setEnabled(true);
                }
            }
        };

        binding.getCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendMessage();
            }
        });

        binding.input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Submit is enabled once the input holds at least 4 characters.
                binding.submit.setEnabled(s.length() > 3);
            }
        });
        ImmersionBar.with(this).statusBarView(R.id.v_nav)
                .statusBarDarkFont(true).init();

        // Starts the countdown when the screen opens, without sending an SMS from here.
        handler.sendEmptyMessage(1);

        binding.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkCode();
            }
        });
    }

    /**
     * 发送短信
     */
    public void sendMessage() {
        RequestParams requestParams = HttpUtils.getDefaultRequestParams("https://service.example/systemsevice/smssend3/a680a1bddc");
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", phone);
        map.put("useType", 7);
        // The uuid is derived from the current time cast to int.
        map.put("uuid", (int) Math.floor(System.currentTimeMillis()));
        requestParams.addBodyParameter("_data", new Gson().toJson(map));
        requestParams.addBodyParameter("_timestamp", "" + System.currentTimeMillis());
        MD5Utils.addSign(requestParams);
        HttpUtils.post(requestParams, new MyHttpRequestCallBack(this, 40));
    }

    @Override
    public void onRequestDataFinished(boolean success, String result, int requestCode, String errorMessage) {
        super.onRequestDataFinished(success, result, requestCode, errorMessage);
        // A successful resend restarts the countdown from 60. The button stays disabled while it
        // runs, so a second chain cannot start from a click.
        if (success  && requestCode == 40 ){
            time = 60;
            handler.sendEmptyMessage(1);
        }else if(success  && requestCode == 1 ){
            // Passes on the code stored by checkCode, not the current field text, which may have
            // changed since the request was sent.
            SetPasswordActivity.toThisActivity(this,phone,validCode,getIntent().getIntExtra("type",0));
        }
    }
    /**
     * Set in checkCode before posting so that the request-code-1 branch can hand the exact
     * submitted code on.
     */
    String validCode;
    public void checkCode(){
        RequestParams requestParams = HttpUtils.getDefaultRequestParams("https://service.example/userservice/65a077608e");
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", phone);
        validCode = binding.input.getText().toString();
        map.put("validCode", validCode);
        requestParams.addBodyParameter("_data", new Gson().toJson(map));
        requestParams.addBodyParameter("_timestamp", "" + System.currentTimeMillis());
        MD5Utils.addSign(requestParams);
        HttpUtils.post(requestParams, new MyHttpRequestCallBack(this, 1));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The incoming request and result codes are ignored, so any return from a launched
        // activity closes this screen with RESULT_OK.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_input_verification_code;
    }

    @Override
    public String getActivityTitle() {
        return "验证码";
    }

    /**
     * 去输入验证码的Activity
     *
     * @param activity 上下文
     * @param phone    手机号
     * @param type     验证码的类型
     */
    public static void toThisActivity(Activity activity, String phone, int type) {
        Intent intent = new Intent(activity, InputVerificationCodeActivity.class);
        intent.putExtra("phone", phone);
        intent.putExtra("type", type);
        // Started for result with request code 1, so the caller receives the RESULT_OK set in
        // onActivityResult.
        activity.startActivityForResult(intent, 1);
    }
    @Override
    protected void onDestroy() {
        // Removes pending countdown messages so the loop stops and does not touch views after
        // destruction.
        handler.removeMessages(1);
        super.onDestroy();
    }
}
