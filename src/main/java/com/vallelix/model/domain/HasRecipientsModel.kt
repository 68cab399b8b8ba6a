/*
 * Adds recipients to a message as a list plus a separate count field.
 */
package com.vallelix.model.domain

interface HasRecipientsModel : MessageModel {
    val numRecipients: Int
    val recipients: List<RecipientModel>
}
