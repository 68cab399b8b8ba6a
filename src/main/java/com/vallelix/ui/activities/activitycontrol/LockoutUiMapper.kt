/*
 * Turns a statement model into a LockoutUiModel, pairing its url with a localized confirmation
 * text read from the Context's string resources.
 */
package com.vallelix.ui.activities.activitycontrol

import android.content.Context
import com.vallelix.model.domain.ActivityControlStatementModel
import nl.vallelix.ryanco.R

class LockoutUiMapper(private val context: Context) {

    fun mapLockoutUiModel(statementModel: ActivityControlStatementModel): LockoutUiModel {
        return LockoutUiModel(
            statementModel.url,
            context.getString(R.string.ACTIVITY_CONTROL_CONFIRM_AGREE_SWITCH)
        )
    }

}
