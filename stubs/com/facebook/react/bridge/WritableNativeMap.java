// Stand-in for React Native's WritableNativeMap, held in Java (React Native is not served; see README).
package com.facebook.react.bridge;

public class WritableNativeMap extends ReadableNativeMap {
}
