/*
 * Records a bubble's date and reason plus a nullable recent-commenter count, compared by value.
 */
package com.vallelix.model.domain

import com.vallelix.model.Message
import java.util.Date

data class BubbleModel(
    val bubbled: Date,
    val numRecentCommenters: Int?,
    val reason: Message.BubbleReason
)
