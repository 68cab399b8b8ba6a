/*
 * Binds one notification settings row to whichever of three UI model kinds it holds and sends user
 * actions back through the listeners. Toggle items show a title and a switch, sections show a
 * subtitle and an arrow, and privacy levels show their level text with no indicator. The row click
 * and the switch callback both read the currently bound item, so bindTo must run before either can
 * fire.
 */
package com.vallelix.ui.activities.settings.notification

import android.view.View
import android.widget.CompoundButton
import android.widget.Switch

import androidx.recyclerview.widget.RecyclerView

import com.vallelix.ui.activities.settings.notification.NotificationSettingUiModel.NotificationItemUiModel
import com.vallelix.ui.activities.settings.notification.NotificationSettingUiModel.NotificationSectionUiModel
import com.vallelix.ui.activities.settings.notification.NotificationSettingUiModel.PrivacyLevelUiModel
import com.vallelix.ui.view.SettingsItemView
import com.vallelix.ui.view.SettingsItemView.Indicator
import com.vallelix.usecase.model.notification.NotificationSettings

import nl.vallelix.vallelix.R

class NotificationSettingItemViewHolder(
    itemView: View,
    private val switchListener: (NotificationItem, Boolean) -> Unit,
    clickListener: (NotificationSection) -> Unit,
    privacyLevelClickListener: (NotificationSettings.PrivacyLevel) -> Unit
) : RecyclerView.ViewHolder(itemView), CompoundButton.OnCheckedChangeListener {

    /**
     * Set by bindTo and read by both the row click and the switch callback, so it must be assigned
     * before either of them fires.
     */
    private lateinit var item: NotificationSettingUiModel

    init {
        // Registered once per holder, not on each bind, because it looks up the item bound at
        // click time, so a reused holder routes the click to its newest item.
        itemView.setOnClickListener {
            // Copying the property into a local value lets the when smart cast it to each subtype.
            when (val item = item) {
                is NotificationSectionUiModel -> {
                    clickListener(item.type)
                }

                is PrivacyLevelUiModel -> {
                    privacyLevelClickListener(item.level)
                }

                else -> {
                    // Ignore click
                }
            }
        }
    }

    fun bindTo(item: NotificationSettingUiModel) {
        this.item = item

        when (item) {
            is NotificationItemUiModel -> {
                itemView.findViewById<SettingsItemView>(R.id.notificationSettingItemView).setTitle(
                    item.text)
                itemView.findViewById<SettingsItemView>(R.id.notificationSettingItemView).setSubtitle(
                    null)
                itemView.findViewById<SettingsItemView>(R.id.notificationSettingItemView).setChecked(
                    item.enabled)
                itemView.findViewById<SettingsItemView>(R.id.notificationSettingItemView)
                    .findViewById<Switch>(R.id.itemSettingSwitch).setOnCheckedChangeListener(this)
                itemView.findViewById<SettingsItemView>(R.id.notificationSettingItemView).setIndicator(
                    Indicator.SWITCH)
            }

            is NotificationSectionUiModel -> {
                itemView.findViewById<SettingsItemView>(R.id.notificationSettingItemView).setTitle(
                    item.title)
                itemView.findViewById<SettingsItemView>(R.id.notificationSettingItemView).setSubtitle(
                    item.subTitle)
                itemView.findViewById<SettingsItemView>(R.id.notificationSettingItemView).setIndicator(
                    Indicator.ARROW)
            }

            is PrivacyLevelUiModel -> {
                itemView.findViewById<SettingsItemView>(R.id.notificationSettingItemView).setTitle(
                    item.title)
                itemView.findViewById<SettingsItemView>(R.id.notificationSettingItemView).setSubtitle(
                    item.levelText)
                // Privacy rows show no indicator but still take row clicks through the listener
                // set in init.
                itemView.findViewById<SettingsItemView>(R.id.notificationSettingItemView).setIndicator(
                    Indicator.NONE)
            }
        }
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // The cast assumes the bound item is a NotificationItemUiModel, because that is the only
        // branch that registers this holder as the switch's listener.
        switchListener(
            (this.item as NotificationItemUiModel).item,
            isChecked
        )
    }
}
