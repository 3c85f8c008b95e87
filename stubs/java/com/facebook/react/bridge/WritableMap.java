// Stand-in for React Native (com.facebook.react), the host whose JS engine cannot run here:
// a map to send to JS.
package com.facebook.react.bridge;

public interface WritableMap extends ReadableMap {
    void putInt(String key, int value);

    void putString(String key, String value);

    void putBoolean(String key, boolean value);

    void putMap(String key, ReadableMap value);
}
