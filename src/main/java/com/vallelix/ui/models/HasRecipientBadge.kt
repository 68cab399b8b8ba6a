/*
 * Extends Message, so every badge-bearing model is also a message.
 */
package com.vallelix.ui.models

interface HasRecipientBadge : Message {
    val recipientsBadge: RecipientsBadge
}
