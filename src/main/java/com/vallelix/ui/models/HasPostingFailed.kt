/*
 * Exposes one flag telling whether posting this item failed.
 */
package com.vallelix.ui.models

interface HasPostingFailed {
    val isPostingFailed: Boolean
}
