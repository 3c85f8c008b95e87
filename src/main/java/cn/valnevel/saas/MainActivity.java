package cn.valnevel.saas;

import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.SPUtils;
import com.reactnativenavigation.controllers.NavigationActivity;

/**
 * The launcher. Until the user has agreed on the consent screen (IS_TONG), it opens that screen
 * instead; afterwards it is the React Native host screen.
 */
public class MainActivity extends NavigationActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!SPUtils.getInstance().getBoolean("IS_TONG", false)) {
            startActivity(new Intent(this, YSActivity.class));
            finish();
        }
    }
}
