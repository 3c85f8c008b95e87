/*
 * Shows a consent screen whose text carries two coloured, clickable links, then either records
 * agreement and opens MainActivity or ends the process. init registers this activity with EventBus
 * and wires up the views, and onDestroy unregisters it, so those two calls must stay paired. The
 * first back-key press is kept away from the default handling.
 */
package cn.valnevel.saas;

import android.content.Intent;
import android.os.Build;
import android.os.Process;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.view.KeyEvent;
import android.view.View;

import cn.valnevel.saas.databinding.ActivityYsactivityBinding;

import com.blankj.utilcode.util.SPUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.midero.mybase.DataBindingBaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class YSActivity extends DataBindingBaseActivity<ActivityYsactivityBinding> implements View.OnClickListener {

    /**
     * The span offsets in init index straight into this text, so any edit to it, including the
     * leading spaces, shifts which characters the links cover.
     */
    private String xieyi = "    我们非常重视您的个人信息及隐私保护，为了更好的保障您的个人权益，在您使用晨光阅读社APP服务之前，请您务必认真阅读《晨光阅读社隐私政策》和《晨光阅读社用户协议》的全部条款，以便您了解我们如何向您提供服务，如何收集、使用、存储、共享您的个人信息、以及如何保护您的个人隐私信息。" +
            "\n" +
            "如您同意以上内容，请点击“同意使用”开始使用我们的产品与服务，点击“不同意”则退出应用。晨光阅读社将严格按照法律法规要求，采取相应的安全保护措施，尽全力保护您的个人信息安全。";

    @Override
    protected int getLayout() {
        return R.layout.activity_ysactivity;
    }

    @Override
    protected void init() {
        EventBus.getDefault().register(this);
        //设置共同属性状态栏为黑色
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        SpannableStringBuilder builder = new SpannableStringBuilder(xieyi);
        ForegroundColorSpan clickSpan = new ForegroundColorSpan(getResources().getColor(R.color.color_live_theme));
        // The ranges 61 to 72 and 73 to 84 are end-exclusive, and each range gets both a colour
        // span and a URLSpan over the same characters.
        builder.setSpan(clickSpan, 61, 72, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        URLSpan span1 = new URLSpan("http://www.reading-club.example/privacy-policy.html"); //给点击点设置的url
        builder.setSpan(span1, 61, 72, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); //为第一个点击点设置点击事件
        builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_live_theme)), 73, 84, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        URLSpan span2 = new URLSpan("http://www.reading-club.example/user-agreement.html"); //给点击点设置的url
        builder.setSpan(span2, 73, 84, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); //为第二个点击点设置点击事件
        // Without LinkMovementMethod the URLSpans would still be drawn, but taps on them would not
        // open the links.
        binding.tvXieyi.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvXieyi.setText(builder);

        binding.tvTongyi.setOnClickListener(this);
        binding.tvButongyi.setOnClickListener(this);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only the first down event of the back key returns false without reaching super; repeats
        // and the up event still go through the default dispatch.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
                return false;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public String getActivityTitle() {
        return null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String s) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_tongyi:
                // The flag is stored under IS_TONG before MainActivity starts, and finish then
                // removes this screen from the back stack.
                SPUtils.getInstance().put("IS_TONG", true);
                startActivity(new Intent(this, MainActivity.class));
                finish();
                break;
            case R.id.tv_butongyi:
                // Both branches end the process at once, so nothing after this switch runs when
                // the user refuses.
                if (Build.VERSION.SDK_INT >= 26) { //8.0新特性
                    Process.killProcess(Process.myPid());
                } else { //8.0以下
                    System.exit(0);
                }
                break;
        }
    }
}
