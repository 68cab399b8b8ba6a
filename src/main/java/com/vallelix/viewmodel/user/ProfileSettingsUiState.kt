/*
 * Profile settings screen states form a sealed UiState hierarchy that handlers can match
 * exhaustively; InputErrorStateChanged reports one field's validity, and Updated is a singleton
 * with no data.
 */
package com.vallelix.viewmodel.user

import com.vallelix.model.User
import com.vallelix.ui.state.UiState

sealed class ProfileSettingsUiState : UiState {
    data class Loading(
        val isLoading: Boolean,
    ) : ProfileSettingsUiState()

    data class ProfileInfo(
        val firstName: String,
        val familyName: String?,
        val jobTitle: String?,
        val birthday: String?,
        val languages: String?,
    ) : ProfileSettingsUiState()

    /**
     * The telephone and email lists are vars, so they can be replaced on an existing instance,
     * which changes its equals and hashCode.
     */
    data class ContactInfo(
        val address: AddressInfo,
        var telephoneNumbers: List<User.TelephoneNumber>?,
        var emailAddresses: List<User.EmailAddress>?,
    ) : ProfileSettingsUiState() {
        data class AddressInfo(
            val country: String?,
            val city: String?,
            val postalCode: String?,
            val address: String?,
            val optionalAddress: String?,
        )
    }

    data class InputErrorStateChanged(
        val id: Int,
        val isValid: Boolean,
    ) : ProfileSettingsUiState()

    object Updated : ProfileSettingsUiState()
}
