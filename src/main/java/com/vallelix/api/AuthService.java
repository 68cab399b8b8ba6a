/*
 * Retrofit interface for authentication calls, where each method returns a Call that still has to
 * be executed. login and refreshToken post caller-built form fields to the same token endpoint, so
 * only the contents of the map tell the two requests apart.
 */
package com.vallelix.api;

import com.vallelix.model.AccessTokenResponse;
import com.vallelix.model.LoginInfoResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface AuthService {

	@FormUrlEncoded
	@POST("oauth/v2/token")
	Call<AccessTokenResponse> login(@FieldMap Map<String, String> fields);

	@FormUrlEncoded
	@POST("oauth/v2/token")
	Call<AccessTokenResponse> refreshToken(@FieldMap Map<String, String> parameters);

	/**
	 * The refresh token travels as a URL query parameter here, not as a form field.
	 */
	@POST("oauth/v2/invalidate-token")
	Call<AccessTokenResponse> invalidateToken(@Query("refresh_token") String refreshToken);

	@GET("login-info")
	Call<LoginInfoResponse> loginInfoForUsername(@Query("redirect_uri") String redirectUri, @Query("username") String username, @Query("whitelabel_app") String whitelabelApp);

}
