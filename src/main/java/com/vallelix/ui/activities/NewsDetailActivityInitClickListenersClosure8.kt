/*
 * Shows a non-cancelable dialog to confirm acknowledging a news item. It logs analytics when the
 * button is pressed and when the dialog is confirmed or dismissed. Confirming calls
 * acknowledgeRead with the network and item ids.
 */
package com.vallelix.ui.activities

import android.view.View

import androidx.appcompat.app.AlertDialog

import com.vallelix.usecase.kvi.Event

import nl.vallelix.ryanco.R

// Asks for confirmation before acknowledging an unlocked, acknowledgable news item.
internal class NewsDetailActivityInitClickListenersClosure8(private val activity: NewsDetailActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        // The null-safe checks also return early when newsItem or its restrictionState is null.
        if (activity.newsItem?.isAcknowledgable != true || activity.newsItem?.restrictionState?.isLocked != false) {
            return
        }

        activity.analyticsWrapper.logEvent(Event.SimpleEvent("Acknowledge news button"))

        val builder = AlertDialog.Builder(activity, R.style.AppCompatAlertDialogStyle)
        builder.setTitle(activity.getString(R.string.ALERT_ACKNOWLEDGE_NEWS_TITLE))
        builder.setMessage(activity.getString(R.string.ALERT_ACKNOWLEDGE_NEWS_DESCRIPTION))
        builder.setPositiveButton(activity.getString(R.string.ALERT_ACKNOWLEDGE_NEWS_BUTTON_OK)) { _, _ ->
            activity.analyticsWrapper.logEvent(Event.SimpleEvent("Confirm acknowledgement dialog"))
            activity.viewModel.acknowledgeRead(activity.networkEid, activity.newsItemEid)
        }
        builder.setNegativeButton(activity.getString(R.string.ACTION_CANCEL)) { _, _ ->
            activity.analyticsWrapper.logEvent(Event.SimpleEvent("Dismiss acknowledgement dialog"))
        }
        // The user must choose a button; back and outside taps do not dismiss the dialog.
        builder.setCancelable(false)
        val dialog = builder.create()
        dialog.show()
    }
}
