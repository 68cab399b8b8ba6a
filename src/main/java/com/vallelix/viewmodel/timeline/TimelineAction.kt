/*
 * Defines the closed set of timeline actions. Each one carries a network id, and most also carry
 * optional group and user ids, for loading, paging, subscribing or composing.
 */
package com.vallelix.viewmodel.timeline

import com.vallelix.model.domain.MessageModel
import com.vallelix.viewmodel.rx.Action
import java.util.Date

sealed class TimelineAction : Action {
    data class LoadData(
        val networkEid: String,
        val groupEid: String?,
        val userEid: String?
    ) : TimelineAction() {
        /**
         * Picks the most specific container present: with userEid null and groupEid "g1", this
         * gives "g1"; with both null, it falls back to networkEid.
         */
        val containerEid = userEid ?: groupEid ?: networkEid
    }

    /**
     * This is a plain class, so two LoadMore instances with equal fields still compare unequal,
     * unlike LoadData.
     */
    class LoadMore(
        val networkEid: String,
        val groupEid: String?,
        val userEid: String?,
        val loadBeforeDate: Date?
    ) : TimelineAction() {
        val containerEid = userEid ?: groupEid ?: networkEid
    }

    class Subscribe(
        val networkEid: String,
        val messageEid: String,
        val subscribe: Boolean
    ) : TimelineAction()

    class OpenComposeScreen(
        val messageType: MessageModel.Type,
        val networkEid: String,
        val groupEid: String?,
        val userEid: String?,
    ) : TimelineAction() {
        val containerEid = userEid ?: groupEid ?: networkEid
    }

    data class LoadComposeOptions(
        val networkEid: String,
        val groupEid: String?,
        val userEid: String?
    ) : TimelineAction() {
        val containerEid = userEid ?: groupEid ?: networkEid
    }
}
