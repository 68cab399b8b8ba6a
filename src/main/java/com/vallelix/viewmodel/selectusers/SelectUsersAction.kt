/*
 * Sealed set of action payloads carrying network, search, and user identifiers, so a `when` over
 * SelectUsersAction can be exhaustive.
 */
package com.vallelix.viewmodel.selectusers

sealed class SelectUsersAction {

    data class SubscribeToData(
        val networkEid: String,
        val search: String?,
        val filteredEids: Set<String>,
    ) : SelectUsersAction()

    /**
     * Search defaults to null, so a next page can be requested with only a network identifier.
     */
    data class LoadNextPage(val networkEid: String, val search: String? = null) : SelectUsersAction()

    data class ToggleSelection(val userEid: String, val shouldSelect: Boolean) : SelectUsersAction()

    data class PreselectUsers(val networkEid: String, val preSelectedEids: Collection<String>) : SelectUsersAction()

}
