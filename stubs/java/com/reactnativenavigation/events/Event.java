// Stand-in for react-native-navigation v1 as this app's fork uses it (com.reactnativenavigation), part of the
// React Native host:
// an event on its bus.
package com.reactnativenavigation.events;

public interface Event {
    String getType();
}
