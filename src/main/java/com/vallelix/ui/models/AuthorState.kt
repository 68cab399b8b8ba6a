/*
 * Lists the four author states: active, deleted, anonymized or pending.
 */
package com.vallelix.ui.models

enum class AuthorState {
    ACTIVE,
    DELETED,
    ANONYMIZED,
    PENDING
}
