// Stand-in for React Native (com.facebook.react), the host whose JS engine cannot run here:
// a map that came from JS.
package com.facebook.react.bridge;

import java.util.HashMap;

public interface ReadableMap {
    boolean hasKey(String name);

    String getString(String name);

    double getDouble(String name);

    int getInt(String name);

    HashMap<String, Object> toHashMap();
}
