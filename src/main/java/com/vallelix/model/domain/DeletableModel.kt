/*
 * Treats a message model as deleted exactly when deletedBy is non-null.
 */
package com.vallelix.model.domain

interface DeletableModel : MessageModel {
    val deletedBy: String?
    val isDeleted: Boolean
        get() = deletedBy != null
}
