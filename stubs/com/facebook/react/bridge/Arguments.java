// Stand-in for React Native's Arguments: makes the stand-in maps and arrays (React Native is not served; see README).
package com.facebook.react.bridge;

public class Arguments {
    public static WritableMap createMap() {
        return new WritableNativeMap();
    }

    public static WritableArray createArray() {
        return new WritableNativeArray();
    }
}
