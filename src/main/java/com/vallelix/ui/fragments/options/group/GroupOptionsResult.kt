/*
 * Results emitted by GroupOptionsInteractor; a successful load carries the fetched option models.
 */
package com.vallelix.ui.fragments.options.group

import com.vallelix.model.domain.GroupOptionModel

sealed class GroupOptionsResult {
    data class LoadSucceed(val groupOptions: List<GroupOptionModel>) : GroupOptionsResult()
}
