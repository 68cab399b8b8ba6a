/*
 * Reads and replaces a network's default event reminder settings at a single URL. It uses the same
 * request and response types as the per-event setEventReminder in MessageService, and the leading
 * slash resolves the path from the host root.
 */
package com.vallelix.api

import com.vallelix.api.models.SetEventRemindersRequest
import com.vallelix.api.models.SetEventRemindersResponse
import com.vallelix.model.EventRemindersResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Provides :endpoint(S) for managing network settings.
 */
interface SettingsService {

    @GET("/networks/{network_eid}/event-reminder-settings/")
    fun getDefaultEventReminderSettings(@Path("network_eid") networkEid: String): Single<EventRemindersResponse>

    @POST("/networks/{network_eid}/event-reminder-settings/")
    fun setDefaultEventReminderSettings(
            @Path("network_eid") networkEid: String,
            @Body request: SetEventRemindersRequest
    ): Single<SetEventRemindersResponse>
}
