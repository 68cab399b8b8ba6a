/*
 * Audience list entries are either a user with an optional avatar and event response, or a bare
 * count.
 */
package com.vallelix.ui.models

import com.vallelix.model.domain.HasEventModel

sealed class AudienceItem {
    data class User(val avatar: String?, val status: HasEventModel.EventResponse?) : AudienceItem()
    data class Counter(val count: Int) : AudienceItem()
}
