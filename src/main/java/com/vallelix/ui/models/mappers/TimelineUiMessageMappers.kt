/*
 * Turns domain timeline messages (updates, app updates, events, news, polls) and an optional group
 * membership into tile UI models for the timeline list. The public map entry points pick a builder
 * by the message's runtime type and store each result in a per-instance cache keyed by the
 * message. Every builder fills its tile from the message fields, using CommonMappers for shared
 * parts such as bodies, interactions, dates and attachments, and StringProvider for display text.
 * The private helpers below them build bubbles, poll answers, event dates, statuses, audiences and
 * reminder state, and read only the message and the current clock.
 */
package com.vallelix.ui.models.mappers

import android.content.Context
import com.vallelix.extensions.beautify
import com.vallelix.model.domain.AcknowledgeableModel
import com.vallelix.model.domain.AppUpdateModel
import com.vallelix.model.domain.CommentableModel
import com.vallelix.model.domain.EditableModel
import com.vallelix.model.domain.EventModel
import com.vallelix.model.domain.GroupModel
import com.vallelix.model.domain.HasAuthorModel
import com.vallelix.model.domain.HasBubbleModel
import com.vallelix.model.domain.HasEventModel
import com.vallelix.model.domain.HasPinModel
import com.vallelix.model.domain.HasRemindersModel
import com.vallelix.model.domain.HasStatusModel
import com.vallelix.model.domain.MessageModel
import com.vallelix.model.domain.NewsModel
import com.vallelix.model.domain.PollModel
import com.vallelix.model.domain.ReadersModel
import com.vallelix.model.domain.TranslationModel
import com.vallelix.model.domain.UpdateModel
import com.vallelix.storage.repository.featuretoggle.FeatureToggleModel
import com.vallelix.ui.models.AppUpdateTileUiModel
import com.vallelix.ui.models.AudienceItem
import com.vallelix.ui.models.AuthorVisibleInfo
import com.vallelix.ui.models.Bubble
import com.vallelix.ui.models.EventDate
import com.vallelix.ui.models.EventLocation
import com.vallelix.ui.models.EventTileUiModel
import com.vallelix.ui.models.Message
import com.vallelix.ui.models.NewsTileUiModel
import com.vallelix.ui.models.PollAnswerUiModel
import com.vallelix.ui.models.PollTileUiModel
import com.vallelix.ui.models.Reminder
import com.vallelix.ui.models.UpdateTileUiModel
import com.vallelix.ui.view.customView.SimpleDateView
import com.vallelix.usecase.StringProvider
import com.vallelix.util.FeatureToggle
import com.vallelix.util.PermissionUtil
import com.vallelix.util.isSingleDay
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import nl.vallelix.ryanco.R
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.TextStyle

/**
 * Context is used only for string resources and date formatting; all other display text comes from
 * stringProvider.
 */
class TimelineUiMessageMappers(
    private val context: Context,
    private val stringProvider: StringProvider,
    private val commonMappers: CommonMappers,
) {
    /**
     * Keyed by the message object itself, so a hit depends on MessageModel equality; entries are
     * only ever added here and never removed.
     */
    private val itemsCache = ConcurrentHashMap<MessageModel, Message>()

    /**
     * The group tile, if any, comes first in the result, followed by the mapped messages in their
     * input order.
     */
    fun map(items: List<MessageModel>, recipientType: String?, groupMembership: GroupModel?, featureToggle: FeatureToggleModel): List<Message> {
        // mapNotNull drops messages whose type has no tile, so the result can be shorter than
        // items; bodies are always mapped as plain text here.
        val messages = items.mapNotNull { map(it, recipientType = recipientType, usePlainTextBody = true, featureToggle = featureToggle) }
        return listOfNotNull(groupMembership?.mapToGroupMembershipTileUiModel()) +
                messages
    }

    /**
     * Once a message is in the cache, the stored tile is returned unchanged and recipientType,
     * usePlainTextBody and featureToggle are not read again for it.
     */
    fun map(message: MessageModel, recipientType: String? = null, usePlainTextBody: Boolean = true, featureToggle: FeatureToggleModel): Message? {
        return when {
            // The cache check must come before the type checks, otherwise every call would rebuild
            // and overwrite the tile.
            itemsCache.containsKey(message) -> itemsCache[message]
            message is UpdateModel -> mapToUpdateTileUiModel(message, recipientType = recipientType, usePlainTextBody = usePlainTextBody).apply { itemsCache[message] = this }
            message is AppUpdateModel -> mapToAppUpdateTileUiModel(message, recipientType = recipientType, usePlainTextBody = usePlainTextBody).apply { itemsCache[message] = this }
            // The event tile captures ZonedDateTime.now() once at mapping time, and its attendee
            // text and isFutureEvent keep that value while it stays cached.
            message is EventModel -> mapToEventTileUiModel(
                event = message,
                recipientType = recipientType,
                now = ZonedDateTime.now(),
                usePlainTextBody = usePlainTextBody,
                featureToggle = featureToggle,
            ).apply { itemsCache[message] = this }
            message is NewsModel -> mapToNewsTileUiModel(message, recipientType = recipientType, usePlainTextBody = usePlainTextBody, featureToggle = featureToggle).apply { itemsCache[message] = this }
            message is PollModel -> mapToPollTileUiModel(message, recipientType = recipientType, usePlainTextBody = usePlainTextBody).apply { itemsCache[message] = this }
            else -> null
        }
    }

    /**
     * Unlike the other builders, options depend on status: a news tile only offers options when it
     * is PUBLISHED.
     */
    fun mapToNewsTileUiModel(
        news: NewsModel,
        recipientType: String? = null,
        usePlainTextBody: Boolean = true,
        translation: TranslationModel? = null,
        featureToggle: FeatureToggleModel,
    ): NewsTileUiModel = NewsTileUiModel(
        eid = news.eid,
        likeCount = news.numLikes,
        hasOptions = news.status == HasStatusModel.Status.PUBLISHED,
        restrictionState = news.restrictionState,
        body = if (usePlainTextBody) commonMappers.body(news, trimBody = false) else commonMappers.htmlBody(news),
        headerImageUrl = news.headerImage,
        title = news.title,
        interactions = commonMappers.interactions(news),
        authorVisibleInfo = AuthorVisibleInfo(
            acknowledgedBy = getAcknowledgedBy(news),
            readBy = getReadBy(news),
        ),
        readersCount = news.numReaders,
        authorEid = news.authorEid,
        authorAvatar = news.authorAvatar,
        authorName = news.authorName,
        authorState = news.authorState.toUiModel(),
        isExternalAuthor = news.isExternalAuthor,
        sortedDate = commonMappers.sortedDate(news),
        timeStamp = commonMappers.timestamp(news),
        isEdited = news.isEdited,
        isSubscribed = news.isSubscribed,
        isAcknowledgedByUser = news.isAcknowledgedByUser,
        isAcknowledgable = featureToggle.acknowledgeableNews && news.isAcknowledgeable,
        numAcknowledged = news.numAcknowledged,
        permissions = news.permissions,
        bubble = if (usePlainTextBody) news.bubble(recipientType, news.type) else null,
        recipientsBadge = commonMappers.recipientsBadge(news),
        attachments = if (usePlainTextBody) {
            // Plain-text mode shows no attachments at all; the two branches below apply only to
            // the HTML body.
            emptyList()
        } else if (news.htmlBody.isNullOrEmpty()) {
            // With no HTML body (null or empty), all attachments from CommonMappers are listed.
            commonMappers.attachments(news)
        } else {
            // with an HTML body only the video attachment is listed
            listOfNotNull(commonMappers.videoAttachment(news))
        },
        translation = translation?.let(commonMappers::translation),
        publishTimeInfo = if (news.status == HasStatusModel.Status.SCHEDULED) {
            // The scheduled label is built only for SCHEDULED news; if publishAt is null, the safe
            // calls pass null into the format argument instead of a date.
            context.getString(R.string.NEWS_SCHEDULED_FOR, news.publishAt?.toInstant()?.beautify(context, true))
        } else {
            null
        },
    )

    /**
     * now is passed in so that attendee text and isFutureEvent are judged against the same
     * instant; toEventStatus below reads its own clock instead.
     */
    fun mapToEventTileUiModel(
        event: EventModel,
        recipientType: String? = null,
        now: ZonedDateTime,
        usePlainTextBody: Boolean = true,
        featureToggle: FeatureToggleModel,
    ): EventTileUiModel =
        EventTileUiModel(
            hasOptions = true,
            eid = event.eid,
            likeCount = event.numLikes,
            bubbleText = if (usePlainTextBody) event.bubbleText(recipientType) else null,
            title = event.title,
            location = event.toEventLocation(),
            eventDate = event.toEventDate(),
            headerImageUrl = event.headerImage,
            status = event.toEventStatus(),
            body = if (usePlainTextBody) {
                // This branch runs only when usePlainTextBody is true, so the second argument is
                // always false here.
                commonMappers.body(event, !usePlainTextBody)
            } else {
                commonMappers.htmlBody(event)
            },
            interactions = commonMappers.interactions(event).copy(
                extraInfo = if (usePlainTextBody) numAttenders(event, now) else null,
            ),
            authorEid = event.authorEid,
            authorName = event.authorName,
            authorState = event.authorState.toUiModel(),
            isExternalAuthor = event.isExternalAuthor,
            recipientsBadge = commonMappers.recipientsBadge(event),
            sortedDate = commonMappers.sortedDate(event),
            isSubscribed = event.isSubscribed,
            permissions = event.permissions,
            respondersCount = event.respondersCount,
            isFutureEvent = event.endDate.isAfter(now),
            audience = if (usePlainTextBody) emptyList() else event.toEventAudience(),
            reminder = if (featureToggle.eventReminders) {
                // The event is passed twice because it serves both as the reminders model and as
                // the event model; the reminder counts as active only with an ATTEND or MAYBE
                // response and at least one reminder.
                FeatureToggle.Enabled(value = Reminder(isReminderActive(event, event), canSetReminder(event)))
            } else {
                FeatureToggle.Disabled
            },
        )

    /**
     * The body is trimmed only when usePlainTextBody is false, the opposite of the news mapper,
     * which never trims.
     */
    fun mapToUpdateTileUiModel(update: UpdateModel, translation: TranslationModel? = null, recipientType: String? = null, usePlainTextBody: Boolean = true): UpdateTileUiModel =
        UpdateTileUiModel(
            eid = update.eid,
            likeCount = update.numLikes,
            hasOptions = true,
            restrictionState = update.restrictionState,
            body = commonMappers.body(update, trimBody = !usePlainTextBody),
            bubble = if (usePlainTextBody) update.bubble(recipientType, update.type) else null,
            interactions = commonMappers.interactions(update),
            recipientTitle = commonMappers.recipientTitle(update),
            isPostingFailed = update.isPostingFailed,
            authorEid = update.authorEid,
            authorAvatar = update.authorAvatar,
            authorName = update.authorName,
            authorState = update.authorState.toUiModel(),
            isExternalAuthor = update.isExternalAuthor,
            sortedDate = commonMappers.sortedDate(update),
            timeStamp = commonMappers.timestamp(update),
            isEdited = update.isEdited,
            attachments = commonMappers.attachments(update),
            isSubscribed = update.isSubscribed,
            permissions = update.permissions,
            translation = translation?.let(commonMappers::translation),
        )

    /**
     * Builds the same fields as an update tile but without author state or external-author flags.
     */
    fun mapToAppUpdateTileUiModel(update: AppUpdateModel, translation: TranslationModel? = null, recipientType: String? = null, usePlainTextBody: Boolean = true): AppUpdateTileUiModel =
        AppUpdateTileUiModel(
            eid = update.eid,
            likeCount = update.numLikes,
            hasOptions = true,
            restrictionState = update.restrictionState,
            body = commonMappers.body(update, trimBody = !usePlainTextBody),
            bubble = if (usePlainTextBody) update.bubble(recipientType, update.type) else null,
            interactions = commonMappers.interactions(update),
            recipientTitle = commonMappers.recipientTitle(update),
            isPostingFailed = update.isPostingFailed,
            authorEid = update.authorEid,
            authorAvatar = update.authorAvatar,
            authorName = update.authorName,
            sortedDate = commonMappers.sortedDate(update),
            timeStamp = commonMappers.timestamp(update),
            isEdited = update.isEdited,
            attachments = commonMappers.attachments(update),
            isSubscribed = update.isSubscribed,
            permissions = update.permissions,
            translation = translation?.let(commonMappers::translation),
        )

    fun mapToPollTileUiModel(poll: PollModel, recipientType: String? = null, usePlainTextBody: Boolean = true): PollTileUiModel {
        // Voting needs the literal "vote" permission; isVoteAllowed reports only this, while the
        // vote buttons also need the poll to be open.
        val canVote = poll.permissions.contains("vote")
        // Buttons show only when all three hold, e.g. an unlocked poll with "vote" permission that
        // has ended shows no buttons.
        val showVoteButtons = !poll.restrictionState.isLocked && !poll.isEnded && canVote

        return PollTileUiModel(
            eid = poll.eid,
            likeCount = poll.numLikes,
            hasOptions = true,
            restrictionState = poll.restrictionState,
            title = poll.title,
            body = commonMappers.body(poll, trimBody = !usePlainTextBody),
            bubbleText = if (usePlainTextBody) poll.bubbleText(recipientType) else null,
            interactions = commonMappers.interactions(poll).copy(
                extraInfo = poll.numVotes(),
            ),
            recipientTitle = commonMappers.recipientTitle(poll),
            authorEid = poll.authorEid,
            authorAvatar = poll.authorAvatar,
            authorName = poll.authorName,
            authorState = poll.authorState.toUiModel(),
            isExternalAuthor = poll.isExternalAuthor,
            sortedDate = commonMappers.sortedDate(poll),
            timeStamp = commonMappers.timestamp(poll),
            isEdited = poll.isEdited,
            isSubscribed = poll.isSubscribed,
            permissions = poll.permissions,
            answers = poll.answers(showVoteButtons),
            hasUserVoted = poll.hasUserVoted,
            isEnded = poll.isEnded,
            isVoteAllowed = canVote,
        )
    }

    private fun GroupModel.mapToGroupMembershipTileUiModel(): Message? {
        // Built from this group and invoked without arguments below; it is called only in the
        // branches that reach it.
        val isVisible = TimelineUiMessageMappersMapToGroupMembershipTileUiModelClosure(this)
        // Called with the group, a tile key string and a boolean; no tile is made for members or
        // admins.
        val createTile = TimelineUiMessageMappersMapToGroupMembershipTileUiModelClosure2
        return when {
            // Members and admins get no tile whatever the visibility check says, so this case must
            // stay first.
            endUserMetadata?.role == "member" || endUserMetadata?.role == "admin" -> {
                null
            }
            // An invitee whose check fails does not fall through to the request tile below,
            // because the last branch checks visibility again and returns null.
            this.endUserMetadata?.role == "invitee" && isVisible() -> {
                createTile(this, "JOIN_GROUP", true)
            }
            // A pending request gets its tile without any visibility check, and it is passed false
            // where the other tiles pass true.
            this.endUserMetadata?.role == "wannabee" -> {
                createTile(this, "PENDING_MEMBERSHIP", false)
            }
            // Reached when endUserMetadata is null or its role is none of the above; the tile
            // appears only if the visibility check passes.
            isVisible() -> {
                createTile(this, "REQUEST_MEMBERSHIP", true)
            }
            else -> {
                null
            }
        }
    }

    /**
     * Each audience entry becomes a user avatar with its response, and any responders beyond those
     * entries become one counter item.
     */
    private fun HasEventModel.toEventAudience(): List<AudienceItem> =
        audience.map {
            AudienceItem.User(
                avatar = it.avatarUrl,
                status = it.meta?.response,
            )
        }.let {
            // responders not listed in the audience are shown as a counter
            if (it.size < respondersCount.values.sum()) {
                // For example 3 audience entries and responder counts ATTEND 5, MAYBE 2 give a
                // total of 7, so a Counter(4) is added; if the audience already covers the total,
                // nothing is added.
                it + AudienceItem.Counter(respondersCount.values.sum() - it.size)
            } else {
                it
            }
        }

    private fun numAttenders(event: HasEventModel, now: ZonedDateTime): String? {
        // Cancelled events show no attendee text at all.
        if (event.isCancelled) return null

        // A missing ATTEND key counts as zero attendees.
        val numAttenders = event.respondersCount[HasEventModel.EventResponse.ATTEND] ?: 0
        // The second argument tells the string provider whether the event ends after now, so past
        // events can be worded differently.
        return stringProvider.getAttendeesString(numAttenders, event.endDate.isAfter(now))
    }

    private fun getReadBy(model: ReadersModel): String? {
        // Text is shown only when there is at least one reader and the user has the "view_readers"
        // permission.
        return if (model.numReaders > 0 && PermissionUtil.hasAnyPermissions(model.permissions, "view_readers")) {
            stringProvider.getReadBy(model.numReaders, model.numReaders)
        } else {
            null
        }
    }

    private fun getAcknowledgedBy(model: AcknowledgeableModel): String? {
        // Same rule as getReadBy, using the acknowledged count and the "view_acknowledgers"
        // permission.
        return if (model.numAcknowledged > 0 && PermissionUtil.hasAnyPermissions(model.permissions, "view_acknowledgers")) {
            stringProvider.getAcknowledgedBy(model.numAcknowledged, model.numAcknowledged)
        } else {
            null
        }
    }

    private fun PollModel.numVotes(): String {
        return stringProvider.getVotes(numVotes)
    }

    private fun PollModel.answers(canVote: Boolean): List<PollAnswerUiModel> {
        // Stays empty for open polls, so no answer is marked as the winner until the poll has
        // ended.
        val winningIds = mutableListOf<String>()

        if (isEnded) {
            // collect the eids of all answers sharing the highest vote count
            var possibleWinner = 0
            // Sorted by descending votes, each answer whose count is at least the highest seen so
            // far is a winner, so ties share the win. For example votes 5, 5, 3 mark both fives
            // and stop at 3, and a poll where every answer has 0 votes has no winner.
            answers.sortedByDescending { it.numVotes }.forEach { answer ->
                if (possibleWinner <= answer.numVotes && answer.numVotes != 0) {
                    winningIds.add(answer.eid)
                    possibleWinner = answer.numVotes
                }
            }
        }

        // Answers keep their original order here; the sorting above only serves to find the
        // winners.
        return answers.map { answer ->
            PollAnswerUiModel(
                eid = answer.eid,
                pollEid = eid,
                title = answer.title,
                percent = answer.percentageVotes,
                winner = winningIds.contains(answer.eid),
                hasPollEnded = isEnded,
                isVotable = canVote,
                hasUserVoted = answer.hasUserVoted,
            )
        }
    }

    /**
     * Text exists only when the model carries a bubble; the author name, recent commenters and
     * recipient type are passed on for wording.
     */
    private fun <T> T.bubbleText(recipientType: String?): CharSequence? where T : HasBubbleModel, T : HasAuthorModel, T : CommentableModel {
        return if (bubble != null) {
            stringProvider.getBubbleString(bubble, authorName, recentCommenters, recipientType)
        } else {
            null
        }
    }

    /**
     * A pinned message always shows the pin text with the thumbtack icon, even if it also has a
     * bubble; otherwise the bubble text is used without an icon.
     */
    private fun <T> T.bubble(recipientType: String?, type: MessageModel.Type): Bubble? where T : HasBubbleModel, T : HasAuthorModel, T : HasPinModel, T : CommentableModel {
        return when {
            pinned -> Bubble(stringProvider.getPinString(recipientType, pinner?.eid, pinner?.name?.fullName, type), R.drawable.ic_thumbtack_solid)
            bubble != null -> Bubble(stringProvider.getBubbleString(bubble, authorName, recentCommenters, recipientType))
            else -> null
        }
    }

    private fun HasEventModel.toEventDate(): EventDate {
        // The short month name follows the device's default locale, e.g. "Mar" in English.
        val startMonth = startDate.month.getDisplayName(TextStyle.SHORT, Locale.getDefault())
        val startDay = startDate.dayOfMonth.toString()
        // Single-day events show one month and day plus a time range; all other events show a
        // start date, an end date and a time range.
        return if (isSingleDay(startDate, endDate, isAllDay)) {
            val time = generateTimeString(startDate, endDate, isAllDay)
            EventDate.Simple(startMonth, startDay, time)
        } else {
            // For all-day events spanning several days the end is moved back one day before
            // display, so an end of 5 March at 00:00 is shown as 4 March.
            val endTime = if (isAllDay) endDate.minusDays(1) else endDate
            // Month and day come from the adjusted end, while the start date is never adjusted.
            val endMonth = endTime.month.getDisplayName(TextStyle.SHORT, Locale.getDefault())
            val endDay = endTime.dayOfMonth.toString()
            EventDate.Multi(
                start = SimpleDateView.formatMultiDate(context, startMonth, startDay),
                end = SimpleDateView.formatMultiDate(context, endMonth, endDay),
                time = generateTimeString(startDate, endTime, isAllDay),
            )
        }
    }

    private fun generateTimeString(startTime: ZonedDateTime, endTime: ZonedDateTime, allDay: Boolean): String {
        // All-day events show one fixed all-day string instead of times.
        return if (allDay) {
            stringProvider.getEventAllDayString()
        } else {
            // The 12-hour pattern is formatted in the system default zone and locale, e.g. 14:05
            // and 16:30 become "2:05 PM" and "4:30 PM" before they are joined into a range.
            val pattern = "h:mm a"
            val formatter = DateTimeFormatter.ofPattern(pattern).withZone(ZoneId.systemDefault())
            val start = startTime.format(formatter)
            val end = endTime.format(formatter)
            stringProvider.getTimeRangeString(start, end)
        }
    }

    /**
     * A cancelled event is reported as Cancelled even when it has already ended; only after that
     * is the end date compared with the current clock.
     */
    private fun HasEventModel.toEventStatus(): EventTileUiModel.Status {
        return when {
            isCancelled -> EventTileUiModel.Status.Cancelled
            // An event that ends exactly now is not before now, so it still counts as Active.
            endDate.isBefore(ZonedDateTime.now()) -> EventTileUiModel.Status.Past
            else -> EventTileUiModel.Status.Active(response)
        }
    }

    /**
     * A location without a name is shown as an empty string rather than null.
     */
    private fun <T> T.toEventLocation(): EventLocation where T : HasEventModel, T : EditableModel =
        EventLocation(
            location = location.name ?: "",
            isEdited = isEdited,
        )

    /**
     * A reminder counts as active only with an ATTEND or MAYBE response and at least one reminder;
     * a null list counts as none.
     */
    private fun isReminderActive(hasReminder: HasRemindersModel, hasEvent: HasEventModel) =
        hasEvent.response in listOf(HasEventModel.EventResponse.ATTEND, HasEventModel.EventResponse.MAYBE) &&
                !hasReminder.reminders.isNullOrEmpty()

    /**
     * Reminders can be set only by users who answered ATTEND or MAYBE; any other response, or no
     * response at all, returns false.
     */
    private fun canSetReminder(event: HasEventModel) =
        event.response == HasEventModel.EventResponse.ATTEND || event.response == HasEventModel.EventResponse.MAYBE
}
