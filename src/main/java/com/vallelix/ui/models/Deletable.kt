/*
 * Message type that counts as deleted whenever its deleted text is non-null.
 */
package com.vallelix.ui.models

interface Deletable : Message {
    /**
     * Null means not deleted, and isDeleted checks only for null.
     */
    val deletedText: String?

    fun isDeleted() = deletedText != null
}
