/*
 * Builds the display model for one group option from its type, a title and description from the
 * string provider, and an icon chosen by type.
 */
package com.vallelix.ui.fragments.options.group

import androidx.annotation.DrawableRes
import com.vallelix.model.domain.GroupOptionModel
import com.vallelix.usecase.GroupOptionType
import com.vallelix.usecase.GroupOptionType.JOIN
import com.vallelix.usecase.GroupOptionType.LEAVE
import com.vallelix.usecase.GroupOptionType.REQUEST_MEMBERSHIP
import com.vallelix.usecase.GroupOptionType.TURN_OFF_NOTIFICATIONS
import com.vallelix.usecase.GroupOptionType.TURN_ON_NOTIFICATIONS
import nl.vallelix.ryanco.R

class GroupOptionsMapper(
    private val groupOptionStringProvider: GroupOptionsStringProvider
) {

    /**
     * The title depends only on the type, but the description gets the whole model.
     */
    fun mapGroupOption(groupOptionModel: GroupOptionModel): GroupOptionUiModel = GroupOptionUiModel(
        type = groupOptionModel.type,
        title = groupOptionStringProvider.getTitle(groupOptionModel.type),
        icon = getIcon(groupOptionModel.type),
        description = groupOptionStringProvider.getDescription(groupOptionModel)
    )

    @DrawableRes
    private fun getIcon(type: GroupOptionType): Int = when (type) {
        // Joining and requesting membership share one icon.
        JOIN, REQUEST_MEMBERSHIP -> R.drawable.ic_users_solid
        LEAVE -> R.drawable.search_close_icon
        TURN_ON_NOTIFICATIONS -> R.drawable.ic_bell
        TURN_OFF_NOTIFICATIONS -> R.drawable.ic_bell_slash
    }
}
