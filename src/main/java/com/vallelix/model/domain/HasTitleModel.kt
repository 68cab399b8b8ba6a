/*
 * Adds a non-null title string to a message model.
 */
package com.vallelix.model.domain

interface HasTitleModel : MessageModel {
    val title: String
}
