/*
 * Extends Message with read-only acknowledgement count, eligibility and current-user status
 * properties.
 */
package com.vallelix.ui.models

interface Acknowledgable : Message {
    val numAcknowledged: Int
    val isAcknowledgable: Boolean
    val isAcknowledgedByUser: Boolean
}
