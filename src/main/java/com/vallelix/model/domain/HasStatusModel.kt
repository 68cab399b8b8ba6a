/*
 * Extends MessageModel with a status: published, scheduled or unknown.
 */
package com.vallelix.model.domain

interface HasStatusModel : MessageModel {
    val status: Status

    enum class Status {
        PUBLISHED,
        SCHEDULED,
        UNKNOWN
    }
}
