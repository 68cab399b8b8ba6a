/*
 * Adds acknowledgement state to a message: whether allowed, count, and user's own.
 */
package com.vallelix.model.domain

interface AcknowledgeableModel : MessageModel {
    val isAcknowledgeable: Boolean
    val numAcknowledged: Int
    val isAcknowledgedByUser: Boolean
}
