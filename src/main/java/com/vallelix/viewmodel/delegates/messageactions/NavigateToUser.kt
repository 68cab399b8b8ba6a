/*
 * Wraps one userEid as a NavigateTo request that targets a single user.
 */
package com.vallelix.viewmodel.delegates.messageactions

data class NavigateToUser(val userEid: String) : NavigateTo
