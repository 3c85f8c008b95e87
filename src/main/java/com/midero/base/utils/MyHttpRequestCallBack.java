/*
 * Turns an xUtils string callback into one completion call on a HttpCallbackResult listener.
 * onSuccess, onError and onCancelled only record a success flag, a result string and a message in
 * fields. onFinished, which xUtils calls after any of them, then hands these values to the
 * listener together with requestCode, so one listener can tell several requests apart. The
 * listener is either passed in or obtained by casting the Context or Fragment itself.
 */
package com.midero.base.utils;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.midero.read.RadioFM.entity.BaseEntity;

import org.xutils.common.Callback;
import org.xutils.ex.HttpException;

public class MyHttpRequestCallBack implements org.xutils.common.Callback.CommonCallback<String> {

    /**
     * 日志标记
     */
    public static final String TAG = "MyHttpRequestCallBack";
    public Context context;
    private int requestCode = 0;
    private HttpCallbackResult callbackResult;
    private String result;
    private String msg = "";
    private boolean isSuccess = false;

    public MyHttpRequestCallBack(Context context, int requestCode) {
        this.context = context;
        this.requestCode = requestCode;
        try {
            // The cast fails if the Context does not implement HttpCallbackResult, and the
            // ClassCastException is rethrown with the object's description in its message.
            callbackResult = (HttpCallbackResult) context;
        } catch (Exception e) {
            throw new ClassCastException(context.toString()
                    + " Must implent SuccessResult");
        }
    }

    public MyHttpRequestCallBack(Context context, int requestCode, HttpCallbackResult callbackResult) {
        this.context = context;
        this.requestCode = requestCode;
        this.callbackResult = callbackResult;
    }

    public MyHttpRequestCallBack(Fragment fragment, int requestCode) {
        // The Fragment's activity becomes the context, while the Fragment itself must be the
        // listener.
        this.context = fragment.getActivity();
        this.requestCode = requestCode;
        try {
            callbackResult = (HttpCallbackResult) fragment;
        } catch (Exception e) {
            throw new ClassCastException(fragment.toString()
                    + " Must implent SuccessResult");
        }
    }

    public int getRequestCode() {
        return requestCode;
    }

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    public void setCallbackResult(HttpCallbackResult callbackResult) {
        this.callbackResult = callbackResult;
    }

    @Override
    public void onFinished() {
        // callbackResult must be non-null here, whether it was set by a constructor or by
        // setCallbackResult, or this call throws NullPointerException.
        callbackResult.onRequestDataFinished(isSuccess, result, requestCode, msg);
    }

    @Override
    public void onSuccess(String result) {

        BaseEntity baseEntity = JSON.parseObject(result, BaseEntity.class);
        String rs;
        if (baseEntity != null) {
            // Any one of three markers counts as success: a status of 100, a code of 100, or the
            // entity's own success flag.
            isSuccess = baseEntity.getStatus() == 100 || baseEntity.getCode() == 100 || baseEntity.isSuccess();
            // The result field is preferred over data, with an empty string as the fallback. For
            // example, a null result with data present reports data's toString().
            if (baseEntity.getResult() != null)
                rs = baseEntity.getResult().toString();
            else if (baseEntity.getData() != null)
                rs = baseEntity.getData().toString();
            else rs = "";
            this.result = rs;
            msg = baseEntity.getMsg() != null ? baseEntity.getMsg() : "";
        } else {
            // When parsing yields no entity, the request is reported as failed, with a null result
            // and a fixed server-error message.
            isSuccess = false;
            this.result = null;
            msg = "服务器异常";
        }
        if (baseEntity != null) {
            baseEntity.getCode();
        }

    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        // result keeps whatever value it already had, so a failure normally reports it as null.
        isSuccess = false;
        // HTTP errors get a network-error message, and all other throwables get the server-error
        // message.
        if (ex instanceof HttpException) { // 网络错误
            HttpException httpEx = (HttpException) ex;
            // 响应码
            int code = httpEx.getCode();
            msg = "网络异常";
            // 获取code后的错误信息
            String error = httpEx.getMessage();

            // 自定义异常信息参数
            String result = httpEx.getResult();

        } else { // 其他错误
            msg = "服务器异常";
        }
    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {

        // Only the message changes, so isSuccess stays false unless onSuccess has already run.
        msg = "请求取消";
    }


    public interface HttpCallbackResult {
        void onRequestDataFinished(boolean isSuccess, String resultValue, int requestCode, String msg);
    }

}
