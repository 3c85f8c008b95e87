// Stand-in for react-native-navigation v1 as this app's fork uses it (com.reactnativenavigation), part of the
// React Native host:
// the activity that hosts the React Native screens: it starts the host and gives JS its root view
// (JS draws nothing here). A native screen (NavigationCommandsHandler.showNativeScreen) is the fragment
// that the screen's class makes through its static getSupportFragment(Bundle) with the screen's props,
// shown over JS's view in this one host; back takes it away.
package com.reactnativenavigation.controllers;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.widget.FrameLayout;

import com.reactnativenavigation.NavigationApplication;

public class NavigationActivity extends AppCompatActivity {
    static final String FRAGMENT_CREATOR = "fragmentCreatorClassName";
    static final String PASS_PROPS = "passProps";
    /** The view the native screens are shown in. */
    private static final int SCREENS = android.R.id.content + 1;

    /** The host that JS runs in, while it lives. */
    static NavigationActivity running;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        running = this;
        NavigationApplication.instance.getReactContext().setCurrentActivity(this);
        FrameLayout root = new FrameLayout(this);
        root.setId(SCREENS);
        setContentView(root);
        String creator = getIntent().getStringExtra(FRAGMENT_CREATOR);
        if (creator != null && savedInstanceState == null) {
            show(creator, getIntent().getBundleExtra(PASS_PROPS));
        }
    }

    void show(String creator, Bundle props) {
        Fragment screen;
        try {
            screen = (Fragment) Class.forName(creator).getMethod("getSupportFragment", Bundle.class).invoke(null, props);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("no native screen " + creator, e);
        }
        getSupportFragmentManager().beginTransaction().add(SCREENS, screen).addToBackStack(creator).commit();
        getSupportFragmentManager().executePendingTransactions();
    }

    @Override
    protected void onDestroy() {
        if (running == this) {
            running = null;
        }
        super.onDestroy();
    }
}
