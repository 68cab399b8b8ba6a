/*
 * Display-ready user header fields, of which only defaultHeaderBackgroundUrl may be null.
 */
package com.vallelix.ui.activities.more

data class UserProfileUiModel(
    val headerBackgroundUrl: String,
    val defaultHeaderBackgroundUrl: String?,
    val avatarUrl: String,
    val fullName: String,
    val jobTitle: String,
    val networkName: String
)
