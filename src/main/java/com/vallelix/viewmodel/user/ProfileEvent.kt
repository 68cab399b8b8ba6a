/*
 * Profile events form a sealed UiEvents hierarchy, so a `when` over ProfileEvent can cover every
 * case; pickers carry an optional current value, messages carry what they show.
 */
package com.vallelix.viewmodel.user

import com.vallelix.ui.event.UiEvents
import org.threeten.bp.LocalDate

sealed class ProfileEvent : UiEvents {
    /**
     * A plain class, unlike BirthdayPicker, so two instances with equal languages are still
     * unequal.
     */
    class LanguagePicker(
        val languages: List<String>? = null,
    ) : ProfileEvent()

    data class BirthdayPicker(
        val birthday: LocalDate? = null,
    ) : ProfileEvent()

    class CountryPicker(
        val country: String? = null,
    ) : ProfileEvent()

    data class NoConnectionMessage(
        val isVisible: Boolean,
    ) : ProfileEvent()

    data class InvalidFieldsMessage(
        val count: Int,
    ) : ProfileEvent()

    data class InvalidEmailMessage(
        val value: String,
    ) : ProfileEvent()

    data class Error(
        val throwable: Throwable,
        var finishActivity: Boolean = false,
    ) : ProfileEvent()
}
