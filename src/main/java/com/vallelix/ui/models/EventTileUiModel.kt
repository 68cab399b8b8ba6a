/*
 * Holds what a timeline tile shows for one event: text, place, date, header image, status,
 * response counts and audience. By implementing the shared capability interfaces, it lets code
 * built for likes, comments, subscriptions, authors, bodies and translations handle event tiles
 * generically.
 */
package com.vallelix.ui.models

import com.vallelix.model.domain.HasEventModel
import com.vallelix.model.domain.MessageModel
import com.vallelix.model.domain.RestrictableModel
import com.vallelix.util.FeatureToggle
import java.util.Date

data class EventTileUiModel(
    override val eid: String,
    override val likeCount: Int,
    override val hasOptions: Boolean,
    val bubbleText: CharSequence?,
    val title: String,
    val location: EventLocation,
    val eventDate: EventDate,
    val headerImageUrl: String?,
    val status: Status,
    override val body: Body,
    val interactions: TimelineInteractions,
    val recipientsBadge: RecipientsBadge?,
    val respondersCount: Map<HasEventModel.EventResponse, Int>,
    val isFutureEvent: Boolean,
    val audience: List<AudienceItem>,
    override val sortedDate: Date,
    override val isSubscribed: Boolean,
    override val permissions: String,
    override val authorEid: String?,
    override val authorName: String,
    override val authorState: AuthorState,
    override val isExternalAuthor: Boolean,
    val reminder: FeatureToggle<Reminder>,
    override val translation: Translation? = null
) : Likeable,
    Commentable,
    HasDate,
    HasOptions,
    Subscribable,
    Restrictable,
    HasAuthor,
    HasUserAuthor,
    HasBody,
    Translatable {

    /**
     * Of the three states, only Active carries an event response, which may itself be null.
     */
    sealed class Status {
        object Cancelled : Status()
        object Past : Status()
        data class Active(val eventResponse: HasEventModel.EventResponse?) : Status()
    }

    /**
     * Every event tile reports OPEN restriction and type EVENT.
     */
    override val restrictionState: RestrictableModel.State = RestrictableModel.State.OPEN
    /**
     * Derived from interactions at construction, so copy() recomputes it, but as a body property
     * it is left out of equals, hashCode and toString.
     */
    override val isLiked: Boolean = interactions.isLiked
    override val type: MessageModel.Type = MessageModel.Type.EVENT
}
