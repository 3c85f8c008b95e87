// Stand-in for react-native-navigation v1 as this app's fork uses it (com.reactnativenavigation), part of the
// React Native host:
// the activity that hosts the React Native screens: it starts the host and gives JS its root view
// (JS draws nothing here).
package com.reactnativenavigation.controllers;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.FrameLayout;

import com.reactnativenavigation.NavigationApplication;

public class NavigationActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NavigationApplication.instance.getReactContext().setCurrentActivity(this);
        setContentView(new FrameLayout(this));
    }
}
