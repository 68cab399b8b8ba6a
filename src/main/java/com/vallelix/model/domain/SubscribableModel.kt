/*
 * Extends MessageModel with a read-only flag saying whether it is subscribed.
 */
package com.vallelix.model.domain

interface SubscribableModel : MessageModel {
    val isSubscribed: Boolean
}
