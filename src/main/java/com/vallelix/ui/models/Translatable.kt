package com.vallelix.ui.models

/**
 * A message that can be shown with a translation of its title and body.
 */
interface Translatable : Message {
    val translation: Translation?
}
