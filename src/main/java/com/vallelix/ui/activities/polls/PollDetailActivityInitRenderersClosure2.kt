/*
 * Handles a tap on a poll answer for the detail screen. A retract first asks for confirmation in a
 * dialog, and only the positive button calls the view model's retractVote, while a vote goes to
 * the view model's vote at once with the tapped answer.
 */
package com.vallelix.ui.activities.polls

import androidx.appcompat.app.AlertDialog

import nl.vallelix.ryanco.R

internal class PollDetailActivityInitRenderersClosure2(private val activity: PollDetailActivity) :
    (String, String, Boolean) -> Unit {
    override fun invoke(pollEid: String, answerEid: String, retract: Boolean) {
        if (retract) {
            val builder = AlertDialog.Builder(
                activity,
                R.style.AppCompatAlertDialogStyle
            )
            builder.setTitle(activity.getString(R.string.CONFIRM_RETRACT_VOTE))
            builder.setMessage(activity.getString(R.string.CONFIRM_RETRACT_VOTE_DESCRIPTION))
            builder.setPositiveButton(
                activity.getString(R.string.RETRACT)
            ) { _, _ ->
                activity.viewModel.retractVote(
                    activity.networkEid,
                    activity.pollEid
                )
            }
            // The cancel button has no listener, so dismissing the dialog leaves the vote as it
            // is.
            builder.setNegativeButton(activity.getString(R.string.ACTION_CANCEL), null)
            builder.create().show()
        } else {
            activity.viewModel.vote(
                activity.networkEid,
                activity.pollEid,
                answerEid
            )
        }
    }
}
