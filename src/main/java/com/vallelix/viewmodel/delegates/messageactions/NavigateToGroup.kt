/*
 * Wraps one groupEid as a NavigateTo request that targets a group.
 */
package com.vallelix.viewmodel.delegates.messageactions

data class NavigateToGroup(val groupEid: String) : NavigateTo
