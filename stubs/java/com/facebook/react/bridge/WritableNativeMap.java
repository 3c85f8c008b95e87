// Stand-in for React Native (com.facebook.react), the host whose JS engine cannot run here:
// a plain map for both directions.
package com.facebook.react.bridge;

import java.util.HashMap;

public class WritableNativeMap implements WritableMap {
    private final HashMap<String, Object> values = new HashMap<>();

    @Override
    public boolean hasKey(String name) {
        return values.containsKey(name);
    }

    @Override
    public String getString(String name) {
        // Any stored value comes back as its toString() in this stub, whereas React Native's map
        // throws when the value is not a string.
        Object value = values.get(name);
        return value == null ? null : value.toString();
    }

    @Override
    public double getDouble(String name) {
        return ((Number) values.get(name)).doubleValue();
    }

    @Override
    public int getInt(String name) {
        return ((Number) values.get(name)).intValue();
    }

    @Override
    public HashMap<String, Object> toHashMap() {
        HashMap<String, Object> copy = new HashMap<>();
        for (java.util.Map.Entry<String, Object> e : values.entrySet()) {
            Object value = e.getValue();
            copy.put(e.getKey(), value instanceof ReadableMap ? ((ReadableMap) value).toHashMap() : value);
        }
        return copy;
    }

    @Override
    public void putInt(String key, int value) {
        values.put(key, value);
    }

    @Override
    public void putString(String key, String value) {
        values.put(key, value);
    }

    @Override
    public void putBoolean(String key, boolean value) {
        values.put(key, value);
    }

    @Override
    public void putMap(String key, ReadableMap value) {
        values.put(key, value);
    }

    void putValue(String key, Object value) {
        values.put(key, value);
    }

    @Override
    public String toString() {
        return toHashMap().toString();
    }
}
