// Stand-in for React Native's ReadableNativeMap: a map as JavaScript would pass it, held in Java (React Native is not served; see README).
package com.facebook.react.bridge;

public class ReadableNativeMap extends JavaOnlyMap {
}
