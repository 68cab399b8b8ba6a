/*
 * Exposes the author's state and whether that author is external.
 */
package com.vallelix.ui.models

interface HasUserAuthor {
    val authorState: AuthorState
    val isExternalAuthor: Boolean
}
