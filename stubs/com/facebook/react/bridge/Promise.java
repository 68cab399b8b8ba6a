// Stand-in for React Native's Promise: its maker's implementation receives the result (React Native is not served; see README).
package com.facebook.react.bridge;

public interface Promise {
    void resolve(Object value);

    void reject(String code, String message);

    void reject(Throwable throwable);
}
