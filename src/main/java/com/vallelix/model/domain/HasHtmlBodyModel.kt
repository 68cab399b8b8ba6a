/*
 * Adds a non-null HTML body string to a message model.
 */
package com.vallelix.model.domain

interface HasHtmlBodyModel : MessageModel {
    val htmlBody: String
}
