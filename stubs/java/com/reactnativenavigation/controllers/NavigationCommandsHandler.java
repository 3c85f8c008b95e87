// Stand-in for react-native-navigation v1 as this app's fork uses it (com.reactnativenavigation), part of the
// React Native host:
// commands to the navigation; the tabs are drawn by JS, so the selected tab is only kept. A native
// screen that JS names is shown in the running host activity, which is started when none runs.
package com.reactnativenavigation.controllers;

import android.content.Intent;
import android.os.Bundle;

import com.reactnativenavigation.NavigationApplication;

public class NavigationCommandsHandler {
    static Integer selectedTabIndex;

    public static void selectBottomTabByTabIndex(Integer index) {
        selectedTabIndex = index;
    }

    /** Shows the native screen whose fragment the named class makes, with the props JS passes. */
    public static void showNativeScreen(String fragmentCreatorClassName, Bundle passProps) {
        NavigationActivity host = NavigationActivity.running;
        if (host != null && host.getApplication() == NavigationApplication.instance) {
            host.show(fragmentCreatorClassName, passProps);
            return;
        }
        NavigationApplication.instance.startActivity(new Intent(NavigationApplication.instance, NavigationActivity.class)
                .putExtra(NavigationActivity.FRAGMENT_CREATOR, fragmentCreatorClassName)
                .putExtra(NavigationActivity.PASS_PROPS, passProps)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
