/*
 * Sends an SMS code to a phone number for registration, password reset or WeChat binding, after
 * asking the server whether the number is already registered. The get-code button calls
 * verPhoneISRegister (request code 112), whose reply decides by type whether sendMessage posts the
 * SMS request (code 40). A successful SMS reply opens InputVerificationCodeActivity. Any result
 * coming back from there sets RESULT_OK and closes this screen, which the starting LoginActivity
 * treats as a signal to close too.
 */
package com.midero.login;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import cn.valnevel.saas.R;
import cn.valnevel.saas.databinding.ActivityPhoneVerificationCodeBinding;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.midero.base.activity.CommonWebActivity;
import com.midero.base.utils.HttpUtils;
import com.midero.base.utils.MyHttpRequestCallBack;
import com.midero.mybase.DataBindingBaseActivity;
import com.midero.tools.MD5Utils;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

public class PhoneVerificationCodeActivity extends DataBindingBaseActivity<ActivityPhoneVerificationCodeBinding> {
    /**
     * TYPE_BIND_WECHAT is not tested by name: it needs the terms box like registration, but
     * follows the non-registration branches when the server answers.
     */
    public static final int TYPE_REGISTER = 1, TYPE_FORGET_PASSWORD = 2, TYPE_BIND_WECHAT = 3;
    /**
     * Read from the intent in init; it is 0 when the extra is missing.
     */
    int type;
    /**
     * Captured when the check is sent and reused for the SMS and the next screen, so edits made to
     * the field afterwards are not picked up.
     */
    private String phoneNumber;

    @Override
    protected void init() {
        // Registered before the phone text is set below, so a prefilled 11-character number
        // enables the button at once.
        binding.phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                binding.getCode.setEnabled(s.length() == 11);
            }
        });

        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarView(R.id.v_nav)
                .init();

        String phone = getIntent().getStringExtra("phone");
        binding.phone.setText(phone);
        // The phone extra must be present: a missing one gives null here, and length() then
        // throws.
        binding.phone.setSelection(phone.length());


        type = getIntent().getIntExtra("type", 0);
        binding.llRegister.setVisibility(type == TYPE_REGISTER ? View.VISIBLE : View.GONE);

        binding.toWeb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent webIntent = new Intent(PhoneVerificationCodeActivity.this, CommonWebActivity.class);
                webIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                webIntent.putExtra("title", "隐私协议");
                webIntent.putExtra("url", "http://mp.service.example/qr/appText.htm?type=1&appTextId=161&appId=9");
                startActivity(webIntent);
            }
        });

        binding.getCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The terms box must be ticked for every type except password reset.
                if (!binding.check.isChecked() && type != TYPE_FORGET_PASSWORD) {
                    showToast("您还没有接受示例学堂服务条款");
                    return;
                }
                verPhoneISRegister();
            }
        });
    }

    @Override
    public void onRequestDataFinished(boolean success, String data, int requestCode, String msg) {
        super.onRequestDataFinished(success, data, requestCode, msg);
        // Code 40 is the SMS reply; a failure here is only passed to the base class.
        if (requestCode == 40) {
            if (success) {
                InputVerificationCodeActivity.toThisActivity(this, phoneNumber, type);
            }
        } else {
            Log.e("ZYY---aaa", success + "---" + data + "---" + requestCode + "---" + msg);
            if (success) {
                boolean flag = false;
                // A reply that is not JSON or lacks a boolean result leaves flag false, so it is
                // handled as an unregistered number.
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    flag = jsonObject.getBoolean("result");
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // Registration needs an unregistered number and the other types need a registered
                // one. For TYPE_FORGET_PASSWORD with result true the SMS is sent, while result
                // true for TYPE_REGISTER only shows a toast telling the user to log in.
                if (flag) {//已注册
                    if (type == TYPE_REGISTER) {
                        ToastUtils.showShort("您已注册,请直接登录或者修改密码后登录~");
                    } else {
                        sendMessage();
                    }
                } else {//未注册
                    if (type == PhoneVerificationCodeActivity.TYPE_REGISTER) {
                        sendMessage();
                    } else {
                        ToastUtils.showShort("您还未注册,请先注册~");
                    }
                }
            }
        }
    }


    private void verPhoneISRegister() {
        RequestParams defaultRequestParams = HttpUtils.getDefaultRequestParams("https://app.service.example/userservice/8d72def26c");
        HashMap map = new HashMap();
        phoneNumber = binding.phone.getText().toString();
        map.put("mobile", phoneNumber);
        map.put("useType", 7);
        map.put("uuid", (int) Math.floor(System.currentTimeMillis()));
        defaultRequestParams.addBodyParameter("_data", new Gson().toJson(map));
        defaultRequestParams.addBodyParameter("_timestamp", "" + System.currentTimeMillis());
        MD5Utils.addSign(defaultRequestParams);
        HttpUtils.post(defaultRequestParams, new MyHttpRequestCallBack(this, 112));
    }

    /**
     * Uses phoneNumber from the last check rather than the field's current text; the reply comes
     * back with code 40.
     */
    public void sendMessage() {
        RequestParams defaultRequestParams = HttpUtils.getDefaultRequestParams("https://app.service.example/systemsevice/smssend3/a680a1bddc");
        HashMap map = new HashMap();
        map.put("mobile", phoneNumber);
        map.put("useType", 7);
        map.put("uuid", (int) Math.floor(System.currentTimeMillis()));
        defaultRequestParams.addBodyParameter("_data", new Gson().toJson(map));
        defaultRequestParams.addBodyParameter("_timestamp", "" + System.currentTimeMillis());
        MD5Utils.addSign(defaultRequestParams);
        HttpUtils.post(defaultRequestParams, new MyHttpRequestCallBack(this, 40));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reports RESULT_OK whatever the child returned, so the starting LoginActivity closes too.
        setResult(RESULT_OK);
        finish();
    }

    public static void toThisActivity(Activity activity, int type, String phone) {
        Intent intent = new Intent(activity, PhoneVerificationCodeActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("phone", phone);
        // Request code 1 is not checked by either onActivityResult; only the result code matters.
        activity.startActivityForResult(intent, 1);
    }

    @Override
    public String getActivityTitle() {
        return "手机号";
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_phone_verification_code;
    }
}
