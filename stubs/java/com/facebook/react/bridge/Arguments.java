// Stand-in for React Native (com.facebook.react), the host whose JS engine cannot run here:
// makes maps for JS.
package com.facebook.react.bridge;

import java.util.Map;

public class Arguments {
    public static WritableMap createMap() {
        return new WritableNativeMap();
    }

    @SuppressWarnings("unchecked")
    public static WritableNativeMap makeNativeMap(Map<String, Object> map) {
        WritableNativeMap result = new WritableNativeMap();
        for (Map.Entry<String, Object> e : map.entrySet()) {
            Object value = e.getValue();
            if (value instanceof Map) {
                result.putMap(e.getKey(), makeNativeMap((Map<String, Object>) value));
            } else {
                // numbers reach JS as doubles
                result.putValue(e.getKey(), value instanceof Number ? (Object) ((Number) value).doubleValue() : value);
            }
        }
        return result;
    }
}
