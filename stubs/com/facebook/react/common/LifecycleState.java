// Stand-in for React Native's LifecycleState (React Native is not served; see README).
package com.facebook.react.common;

/**
 * Only BEFORE_RESUME is defined here; React Native also has BEFORE_CREATE and RESUMED.
 */
public enum LifecycleState {
    BEFORE_RESUME
}
