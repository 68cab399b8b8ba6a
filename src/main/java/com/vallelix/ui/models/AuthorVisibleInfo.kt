/*
 * Pairs optional acknowledged-by and read-by texts, either of which may be null.
 */
package com.vallelix.ui.models

data class AuthorVisibleInfo(val acknowledgedBy: String?, val readBy: String?)
