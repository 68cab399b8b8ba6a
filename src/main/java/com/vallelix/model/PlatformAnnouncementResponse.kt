/*
 * One platform announcement: id and type are required, while messageParameters and linkUrl may be
 * null.
 */
package com.vallelix.model

data class PlatformAnnouncementResponse(
    val id: String,
    val type: String,
    val messageParameters: AnnouncementMessageParameters?,
    val linkUrl: String?
)
