/*
 * Declares a sealed Action type whose only case asks to load data.
 */
package com.vallelix.viewmodel.update

import com.vallelix.viewmodel.rx.Action

/**
 * Because it is sealed, a when over UpdateAction only needs a LoadData branch.
 */
sealed class UpdateAction : Action {
    data class LoadData(
        val networkEid: String,
        val messageEid: String,
        val withTranslation: Boolean
    ) : UpdateAction()
}
