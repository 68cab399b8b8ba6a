/*
 * Holds the display state of one poll tile, covering its author, recipient, body, answers and vote
 * flags, and exposes it through many shared tile interfaces that other code can read it by.
 */
package com.vallelix.ui.models

import com.vallelix.model.domain.MessageModel
import com.vallelix.model.domain.RestrictableModel
import java.util.Date

data class PollTileUiModel(
    override val eid: String,
    override val likeCount: Int,
    override val hasOptions: Boolean,
    override val restrictionState: RestrictableModel.State,
    val title: String,
    override val body: Body,
    val bubbleText: CharSequence?,
    val interactions: TimelineInteractions,
    override val recipientTitle: RecipientTitle?,
    override val authorEid: String?,
    override val authorAvatar: String,
    override val authorName: String,
    override val authorState: AuthorState,
    override val isExternalAuthor: Boolean,
    override val sortedDate: Date,
    override val timeStamp: Long,
    override val isEdited: Boolean,
    override val isSubscribed: Boolean,
    override val permissions: String,
    override val answers: List<PollAnswerUiModel>,
    override val hasUserVoted: Boolean,
    override val isEnded: Boolean,
    override val isVoteAllowed: Boolean,
    override val animateChanges: PollAnimation? = null,
    override val translation: Translation? = null
) : Likeable,
    Commentable,
    HasDate,
    HasOptions,
    Restrictable,
    HasTimestamp,
    HasPoll,
    Subscribable,
    HasAvatar,
    HasRecipientTitle,
    HasAuthor,
    HasUserAuthor,
    HasBody,
    Translatable {

    /**
     * Fixed to POLL and declared in the body, so it stays out of equals, hashCode and copy.
     */
    override val type: MessageModel.Type = MessageModel.Type.POLL
    /**
     * Read from interactions at construction; copy reruns this, so it tracks a replaced
     * interactions value.
     */
    override val isLiked: Boolean = interactions.isLiked

    /**
     * Chooses the vote animation to play, and the default null plays none.
     */
    sealed class PollAnimation {
        object FirstVote : PollAnimation()
        object ChangingVote : PollAnimation()
        object VoteChanged : PollAnimation()
    }
}
