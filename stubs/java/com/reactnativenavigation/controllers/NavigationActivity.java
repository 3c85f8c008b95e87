// Stand-in for react-native-navigation v1 as this app's fork uses it (com.reactnativenavigation), part of the
// React Native host:
// the activity that hosts the React Native screens: it starts the host and gives JS its root view
// (JS draws nothing here). Started for a native screen (NavigationCommandsHandler.showNativeScreen),
// it shows the fragment that the screen's class makes through its static getSupportFragment(Bundle)
// with the screen's props.
package com.reactnativenavigation.controllers;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.widget.FrameLayout;

import com.reactnativenavigation.NavigationApplication;

public class NavigationActivity extends AppCompatActivity {
    static final String FRAGMENT_CREATOR = "fragmentCreatorClassName";
    static final String PASS_PROPS = "passProps";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NavigationApplication.instance.getReactContext().setCurrentActivity(this);
        FrameLayout root = new FrameLayout(this);
        root.setId(android.R.id.content + 1);
        setContentView(root);
        String creator = getIntent().getStringExtra(FRAGMENT_CREATOR);
        if (creator != null && savedInstanceState == null) {
            Fragment screen;
            try {
                screen = (Fragment) Class.forName(creator).getMethod("getSupportFragment", Bundle.class)
                        .invoke(null, getIntent().getBundleExtra(PASS_PROPS));
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("no native screen " + creator, e);
            }
            getSupportFragmentManager().beginTransaction().add(root.getId(), screen).commitNow();
        }
    }
}
