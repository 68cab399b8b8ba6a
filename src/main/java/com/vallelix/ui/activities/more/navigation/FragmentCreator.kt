/*
 * Declares a single-method factory that supplies a Fragment when one is needed.
 */
package com.vallelix.ui.activities.more.navigation

import androidx.fragment.app.Fragment

fun interface FragmentCreator {
    fun create(): Fragment
}
