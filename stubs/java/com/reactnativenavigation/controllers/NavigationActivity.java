// Stand-in for react-native-navigation v1 as this app's fork uses it (com.reactnativenavigation), part of the
// React Native host:
// the activity that hosts the React Native screens.
package com.reactnativenavigation.controllers;

import android.support.v7.app.AppCompatActivity;

public class NavigationActivity extends AppCompatActivity {
}
