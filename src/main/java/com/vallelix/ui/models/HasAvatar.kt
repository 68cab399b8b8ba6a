/*
 * Exposes a non-null author avatar string for models that show one.
 */
package com.vallelix.ui.models

interface HasAvatar {
    val authorAvatar: String
}
