package com.vallelix.model

import com.google.gson.annotations.SerializedName

/**
 * Response containing an access token and a refresh token.
 */
data class AccessTokenResponse(
  @SerializedName("access_token") var accessToken: String?,
  @SerializedName("expires_in") var expiresIn: Int,
  @SerializedName("refresh_token") var refreshToken: String?
)
