/*
 * Renders a platform announcement banner from a PlatformAnnouncementUiModel, covering its message,
 * link color, button visibility and actions, and a tinted status icon. The constructor attaches
 * the dismiss listener once, and each render call then rewrites the text, buttons and icon for the
 * new item. Views are looked up by id from the layout on every call, and no references are kept.
 * Because every render reapplies all of the visible state, a reused layout shows nothing left over
 * from an earlier item.
 */
package com.vallelix.ui.rendererers

import android.content.res.ColorStateList
import android.text.format.DateFormat
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.core.view.ViewCompat

import com.vallelix.controller.adapter.delegates.renderers.Rendererer
import com.vallelix.extensions.getColorStateListCompat
import com.vallelix.extensions.formatWeekDay
import com.vallelix.extensions.formatDayAndMonth
import com.vallelix.extensions.formatHourMinute
import com.vallelix.extensions.setVisible
import com.vallelix.ui.models.PlatformAnnouncementUiModel
import com.vallelix.ui.view.customView.TintedImageView
import com.vallelix.util.NetworkColors

import nl.vallelix.ryanco.R
import nl.vallelix.vallelix.R as VallelixR

/**
 * The dismiss listener is used only in init, so it is not kept as a property. The URL callback
 * defaults to a no-op, so tapping the link does nothing unless a caller supplies one.
 */
class PlatformAnnouncementRenderer(
    private val layout: View,
    dismissAnnouncementClickListener: View.OnClickListener,
    private val openAnnouncementUrlClickListener: (url: String) -> Unit = {},
) : Rendererer<PlatformAnnouncementUiModel> {

    init {
        // This listener is set only once because render changes only the button's visibility and
        // never replaces its click action.
        layout.findViewById<Button>(VallelixR.id.dismissAnnouncementButton).setOnClickListener(dismissAnnouncementClickListener)
    }

    // Steps run in this order on every bind, and each step overwrites whatever the previous item
    // set.
    override fun render(item: PlatformAnnouncementUiModel) {
        applyNetworkLinkColor()
        renderText(item)
        renderButtons(item)
        renderIcon(item)
    }

    private fun applyNetworkLinkColor() {
        // The color is read from the singleton on each render, so a changed network link color
        // appears the next time the banner is rendered.
        val colorStateList = ColorStateList.valueOf(NetworkColors.getInstance().networkLinkColor)
        layout.findViewById<Button>(VallelixR.id.dismissAnnouncementButton).setTextColor(colorStateList)
        layout.findViewById<Button>(VallelixR.id.openAnnouncementUrlButton).setTextColor(colorStateList)
    }

    private fun renderButtons(item: PlatformAnnouncementUiModel) {
        layout.findViewById<Button>(VallelixR.id.dismissAnnouncementButton).setVisible(item.isDismissible)
        val errorLinkUrl = item.linkUrl
        layout.findViewById<Button>(VallelixR.id.openAnnouncementUrlButton).setVisible(errorLinkUrl.isNullOrEmpty().not())
        // A null URL clears the listener so a reused view cannot open an earlier item's link. An
        // empty string is not null, so it still gets a listener, but the button stays hidden.
        errorLinkUrl
            ?.let { url ->
                layout.findViewById<Button>(VallelixR.id.openAnnouncementUrlButton).setOnClickListener { openAnnouncementUrlClickListener(url) }
            }
            ?: layout.findViewById<Button>(VallelixR.id.openAnnouncementUrlButton).setOnClickListener(null)
    }

    private fun renderText(item: PlatformAnnouncementUiModel) {
        when (item) {
            is PlatformAnnouncementUiModel.Maintenance -> {
                // The clock format comes from the device setting at render time, and only the
                // hour-minute part depends on it.
                val is24hFormat = DateFormat.is24HourFormat(layout.context)
                layout.findViewById<TextView>(VallelixR.id.announcementTextView).text = layout.context.getString(
                    R.string.ANNOUNCEMENT_MAINTENANCE_SCHEDULED,
                    item.announcementDate.formatWeekDay(),
                    item.announcementDate.formatDayAndMonth(),
                    item.announcementDate.formatHourMinute(is24hFormat)
                )
            }
            is PlatformAnnouncementUiModel.OngoingMaintenance -> {
                layout.findViewById<TextView>(VallelixR.id.announcementTextView).text = layout.context.getString(R.string.ANNOUNCEMENT_MAINTENANCE_ONGOING)
            }
            is PlatformAnnouncementUiModel.Outage -> {
                layout.findViewById<TextView>(VallelixR.id.announcementTextView).text = layout.context.getString(R.string.ANNOUNCEMENT_OUTAGE)
            }
        }
    }

    private fun renderIcon(item: PlatformAnnouncementUiModel) {
        // Scheduled maintenance uses the warning color, while ongoing maintenance and outage share
        // the declined color. This when has no else, so it must cover every subtype.
        val backgroundColorRes = when (item) {
            is PlatformAnnouncementUiModel.Maintenance -> R.color.orange_warning
            is PlatformAnnouncementUiModel.OngoingMaintenance -> R.color.event_declined
            is PlatformAnnouncementUiModel.Outage -> R.color.event_declined
        }
        // Both maintenance cases share the wrench icon, and only an outage gets the bolt icon.
        val iconRes = when (item) {
            is PlatformAnnouncementUiModel.Maintenance -> R.drawable.ic_wrench_solid
            is PlatformAnnouncementUiModel.OngoingMaintenance -> R.drawable.ic_wrench_solid
            is PlatformAnnouncementUiModel.Outage -> R.drawable.ic_bolt_solid
        }
        // The tint goes on the view's background, not on its drawable. The icon is set separately
        // below.
        ViewCompat.setBackgroundTintList(
            layout.findViewById<TintedImageView>(VallelixR.id.announcementImageView),
            layout.context.getColorStateListCompat(backgroundColorRes)
        )
        layout.findViewById<TintedImageView>(VallelixR.id.announcementImageView).setImageResource(iconRes)
    }
}
