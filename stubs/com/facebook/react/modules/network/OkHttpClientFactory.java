// Stand-in for React Native's OkHttpClientFactory (React Native is not served; see README).
package com.facebook.react.modules.network;

import okhttp3.OkHttpClient;

public interface OkHttpClientFactory {
    OkHttpClient createNewNetworkModuleClient();
}
