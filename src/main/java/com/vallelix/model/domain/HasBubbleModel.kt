/*
 * Adds an optional, nullable bubble to a message model.
 */
package com.vallelix.model.domain

interface HasBubbleModel : MessageModel {
    val bubble: BubbleModel?
}
