/*
 * Holds a poll's data: title, recipient and answers are required, eid and body may be null, and
 * messageType defaults to "poll".
 */
package com.vallelix.api

data class PollRequest(
    val eid: String? = null,
    val messageType: String = "poll",
    val title: String,
    val body: String? = null,
    val recipient: PollRecipientRequest,
    val answers: List<PollAnswerRequest>
)
