/*
 * Routes each answer-row action from the poll answer adapter to the poll view model. Adding an
 * answer and text edits go straight through, while removal first hides the soft keyboard and asks
 * for confirmation in a dialog. The view model is read from the activity on each call, so the
 * activity must already hold it when an action arrives.
 */
package com.vallelix.ui.activities.compose

import android.app.AlertDialog
import android.content.DialogInterface
import com.vallelix.controller.adapter.delegates.InputAnswerAction
import com.vallelix.util.UiUtils
import nl.vallelix.ryanco.R

internal class ComposePollActivityInitAnswersAdapterPollAnswerDelegateClosure(private val activity: ComposePollActivity) :
    (InputAnswerAction) -> Unit {
    override fun invoke(action: InputAnswerAction) {
        when (action) {
            is InputAnswerAction.AddAnswer -> {
                activity.composePollViewModel.addAnswer()
            }
            is InputAnswerAction.AnswerTextChanged -> {
                activity.composePollViewModel.changeAnswer(action.position, action.text)
            }
            is InputAnswerAction.RemoveAnswer -> {
                UiUtils.hideSoftKeyboard(activity)
                val alertDialogBuilder = AlertDialog.Builder(activity, R.style.AppCompatAlertDialogStyle)
                    .apply {
                        setTitle(R.string.REMOVE_ANSWER)
                        setMessage(R.string.REMOVE_ANSWER_DESCRIPTION)
                        // Only the positive button removes the answer, at the position captured in
                        // the action; the cancel button has a null listener and just closes the
                        // dialog.
                        setPositiveButton(
                            activity.getString(R.string.ACTION_REMOVE),
                            DialogInterface.OnClickListener { _, _ ->
                                activity.composePollViewModel.removeAnswer(action.position)
                            }
                        )
                        setNegativeButton(activity.getString(R.string.ACTION_CANCEL), null)
                    }
                alertDialogBuilder.create().apply {
                    show()
                }
            }
        }
    }
}
