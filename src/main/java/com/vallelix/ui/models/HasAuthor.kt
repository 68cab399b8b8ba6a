/*
 * Exposes author identity; the eid may be null, the name may not.
 */
package com.vallelix.ui.models

interface HasAuthor {
    val authorEid: String?
    val authorName: String
}
