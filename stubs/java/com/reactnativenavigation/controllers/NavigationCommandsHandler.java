// Stand-in for react-native-navigation v1 as this app's fork uses it (com.reactnativenavigation), part of the
// React Native host:
// commands to the navigation; the tabs are drawn by JS, so the selected tab is only kept.
package com.reactnativenavigation.controllers;

public class NavigationCommandsHandler {
    static Integer selectedTabIndex;

    public static void selectBottomTabByTabIndex(Integer index) {
        selectedTabIndex = index;
    }
}
