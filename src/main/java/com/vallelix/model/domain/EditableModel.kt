/*
 * Adds edit tracking to messages: any non-null edit date makes isEdited true.
 */
package com.vallelix.model.domain

import java.util.Date

interface EditableModel : MessageModel {
    val editedDate: Date?
    val isEdited: Boolean get() = editedDate != null
}
