/*
 * Links an app id to its URL, optional fallback URL and kind.
 */
package com.vallelix.model

data class AppEntry(
    val appId: String,
    val externalUrl: String,
    val fallbackUrl: String?,
    val appType: AppType
) {
  enum class AppType {
    INTERNAL_WEB,
    EXTERNAL_WEB,
    EXTERNAL_ANDROID
  }
}
