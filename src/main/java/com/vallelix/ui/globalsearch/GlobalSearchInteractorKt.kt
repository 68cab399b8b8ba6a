/*
 * Declares one file-private string constant holding a search feedback form token.
 */
package com.vallelix.ui.globalsearch

private const val SEARCH_FEEDBACK_TYPEFORM_TOKEN = "YOUR_TYPEFORM_FORM_ID"
