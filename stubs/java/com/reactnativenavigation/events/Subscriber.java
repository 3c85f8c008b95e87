// Stand-in for react-native-navigation v1 as this app's fork uses it (com.reactnativenavigation), part of the
// React Native host:
// a listener on its bus.
package com.reactnativenavigation.events;

public interface Subscriber {
    void onEvent(Event event);
}
