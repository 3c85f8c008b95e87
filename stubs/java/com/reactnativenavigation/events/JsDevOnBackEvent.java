// Stand-in for react-native-navigation v1 as this app's fork uses it (com.reactnativenavigation), part of the
// React Native host:
// the fork's event for the back key in development mode.
package com.reactnativenavigation.events;

public class JsDevOnBackEvent implements Event {
    public static final String TYPE = "JsDevOnBackEvent";

    @Override
    public String getType() {
        return TYPE;
    }
}
