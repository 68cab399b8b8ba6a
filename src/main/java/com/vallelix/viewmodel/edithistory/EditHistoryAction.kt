/*
 * Sealed set of actions with a single case: a load request carrying network and message
 * identifiers.
 */
package com.vallelix.viewmodel.edithistory

import com.vallelix.viewmodel.rx.Action

sealed class EditHistoryAction : Action {
    data class LoadData(
        val networkEid: String,
        val messageEid: String
    ) : EditHistoryAction()
}
