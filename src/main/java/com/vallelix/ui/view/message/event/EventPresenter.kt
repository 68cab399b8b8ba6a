/*
 * Presenter base for an event message screen: handleMessage pushes a Message's title, header
 * image, dates, location, recipients, counters, like state, RSVP state, commentable state and
 * options menu to an optional EventView. Every view call is a safe call, so output before bind or
 * after unbind is dropped. Subclasses supply location and counter display. Likes are updated
 * optimistically and rolled back on failure. Not-found and lost-access errors, and successful
 * deletes, all end in showDeleted with eventEid.
 */
package com.vallelix.ui.view.message.event

import com.vallelix.api.error.ApiError
import com.vallelix.model.Message
import com.vallelix.usecase.DeleteMessageUseCase
import com.vallelix.usecase.LikeMessageUseCase
import com.vallelix.usecase.StringProvider
import com.vallelix.util.PermissionUtil
import com.vallelix.util.isSingleDay
import java.util.Locale
import org.threeten.bp.Clock
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.TextStyle

abstract class EventPresenter(
        private val likeMessageUseCase: LikeMessageUseCase,
        private val deleteMessageUseCase: DeleteMessageUseCase,
        protected var stringProvider: StringProvider,
        protected var clock: Clock,
        private val permissionUtil: PermissionUtil
) {

    /**
     * Both ids are passed as-is, null included, to the use cases and navigation calls.
     */
    var networkEid: String? = null
    var eventEid: String? = null

    /**
     * Assigned only in handleMessage, so calling a click handler before the first message throws
     * UninitializedPropertyAccessException.
     */
    lateinit var message: Message

    /**
     * Nullable so that use-case callbacks arriving after unbind touch no view.
     */
    private var view: EventView? = null

    fun bind(view: EventView) {
        this.view = view
    }

    open fun unbind() {
        view = null
    }

    protected fun handleMessage(message: Message) {
        this.message = message
        view?.updateTitle(message.title)
        view?.updateHeaderImage(message.headerBackgroundUrl)

        // Without an event, only the title and header image are updated and the rest of the screen
        // is left as it was.
        message.event?.let { event ->
            updateDateAndTime(event)
            updateLocation(message)
            updateRecipientLabel(message)
            handleCounters(message)

            handleLikeStatus(message.endUserMetadata.hasLiked())

            // The past-event check only runs for events that are not cancelled
            if (!handleCancelledStatus(event) && !handlePastEvent(event)) {
                updateRsvpStatus(message.endUserMetadata.rsvp)
            }
            // Runs after handleCounters, so hiding counters for a non-commentable message
            // overrides what handleCounters showed.
            handleStateDisabled(message)
            handlePermissions(message)
        }
    }

    protected fun handleError(t: Throwable) {
        if (t is ApiError) {
            // Both codes mean the event is no longer reachable, so the screen reports it as
            // deleted. Any other ApiError, or any other throwable, only shows the error.
            when (t.code) {
                ApiError.Code.NOT_FOUND -> {
                    view?.showEventNotFoundError()
                    view?.showDeleted(eventEid)
                }
                ApiError.Code.INSUFFICIENT_SCOPE -> {
                    view?.showLostAccessToEventError()
                    view?.showDeleted(eventEid)
                }
                else -> view?.showError(t)
            }
        } else {
            view?.showError(t)
        }
    }

    private fun handleStateDisabled(message: Message) {
        if (!message.isCommentable) {
            view?.hideLikeAndCommentButton()
            view?.hideCounters()
        } else {
            view?.showLikeAndCommentButton()
        }
    }

    private fun updateDateAndTime(event: Message.Event) {
        val start = event.start.dateTime
        val end = event.end.dateTime

        // The short month name follows the device default locale, for example "Mar" in English.
        val startMonth = start.month.getDisplayName(TextStyle.SHORT, Locale.getDefault())
        val startDay = start.dayOfMonth.toString()

        if (isSingleDay(start, end, event.isAllDay)) {
            view?.showDate(startMonth, startDay)
        } else {
            var endDate = end
            // An all-day end is treated as exclusive: an all-day event from Mar 3 to Mar 5 shows
            // as Mar 3 to Mar 4.
            if (event.isAllDay) {
                endDate = endDate.minusDays(1)
            }

            val endMonth = endDate.month.getDisplayName(TextStyle.SHORT, Locale.getDefault())
            val endDay = endDate.dayOfMonth.toString()

            view?.showDateRange(startMonth, startDay, endMonth, endDay)
        }

        view?.setTime(generateTimeString(start, end, event.isAllDay))
    }

    private fun generateTimeString(startTime: ZonedDateTime, endTime: ZonedDateTime, isAllDay: Boolean): String {
        if (isAllDay) {
            return stringProvider.eventAllDayString
        } else {
            // 12-hour pattern, so 14:05 formats as "2:05 PM". Each time keeps its own zone.
            val formatter = DateTimeFormatter.ofPattern("h:mm a")
            val startTimeString = startTime.format(formatter)
            val endTimeString = endTime.format(formatter)

            return stringProvider.getTimeRangeString(startTimeString, endTimeString)
        }
    }

    private fun handlePermissions(message: Message) {
        // The menu is shown if the message grants any one of the three named permissions.
        if (permissionUtil.hasAnyPermission(message, "cancel", "delete", "reinstate")) {
            view?.showOptionsMenu()
        } else {
            view?.hideOptionsMenu()
        }
    }

    protected abstract fun updateLocation(message: Message)

    private fun updateRsvpStatus(status: Message.RsvpStatus) {
        when (status) {
            Message.RsvpStatus.YES -> view?.showAttendingButton()
            Message.RsvpStatus.NO -> view?.showDeclinedButton()
            Message.RsvpStatus.MAYBE -> view?.showMaybeButton()
            Message.RsvpStatus.UNSPECIFIED -> view?.showNotRespondedButton()
        }
    }

    fun onLikeClicked(liked: Boolean) {
        // The UI and numLikes change before the request is sent. On failure, the indicator is set
        // from the listener's isLiked value, which shifts numLikes by one again.
        updateLikeIndicator(!liked, message)
        likeMessageUseCase.likeMessage(networkEid, eventEid, !liked, object : LikeMessageUseCase.Listener {
            override fun onFailure(e: Throwable, isLiked: Boolean) {
                handleError(e)
                updateLikeIndicator(isLiked, message)
            }
        })
    }

    private fun updateLikeIndicator(liked: Boolean, message: Message) {
        // The count is adjusted, not recomputed. With 5 likes, liked=true gives 6 and liked=false
        // gives 4. No lower bound is enforced.
        val likeCount = message.numLikes + if (liked) 1 else -1
        message.numLikes = likeCount
        handleLikeStatus(liked)
        handleCounters(message)
    }

    protected abstract fun handleCounters(message: Message)

    private fun updateRecipientLabel(message: Message) {
        if (message.isPrivateEvent || message.isNetworkAddressed) {
            view?.hideRecipientLabel()
        } else {
            message.embedded?.let { embedded ->
                embedded.recipients?.let { recipients ->
                    if (recipients.isNotEmpty()) {
                        // A null name becomes an empty string.
                        var firstRecipientName = recipients[0].name ?: ""

                        // Long recipient names are cut to 20 characters and ellipsized
                        if (firstRecipientName.length > 20) {
                            // A 25-character name keeps its first 20 characters, and these are
                            // passed to getEllipsis.
                            firstRecipientName = stringProvider.getEllipsis(
                                firstRecipientName.substring(0, 20)
                            )
                        }

                        val numRecipients = message.numRecipients
                        val textBuilder = StringBuilder(firstRecipientName)
                        // With numRecipients 4 the label reads "Name + 3". With one or fewer
                        // recipients it is just the name.
                        if (numRecipients > 1) {
                            textBuilder.append(" + ").append((numRecipients - 1).toString())
                        }

                        // The second argument is the length of the name part only, excluding the "
                        // + n" suffix.
                        view?.showRecipientLabel(textBuilder.toString(), firstRecipientName.length)
                    } else {
                        view?.hideRecipientLabel()
                    }
                    // Skips the fallback below, which is reached only when embedded or recipients
                    // is null.
                    return
                }
            }

            view?.hideRecipientLabel()
        }
    }

    private fun handleLikeStatus(isLiked: Boolean) {
        if (isLiked) {
            view?.showMessageLiked()
        } else {
            view?.showMessageNotLiked()
        }
    }

    private fun handleCancelledStatus(event: Message.Event): Boolean {
        if (event.isCanceled) {
            view?.showCancelledMessage()
            view?.hideRsvpStatus()
            view?.hideAttendingCount()
        } else {
            view?.hideCancelledMessage()
        }

        // True tells handleMessage to skip both the past-event check and the RSVP update.
        return event.isCanceled
    }

    private fun handlePastEvent(event: Message.Event): Boolean {
        // Compared against the injected clock. An end exactly equal to now is not before now, so
        // the event is not yet completed.
        val isCompleted = event.end.dateTime.isBefore(ZonedDateTime.now(clock))

        if (isCompleted) {
            view?.hideRsvpStatus()
        }

        return isCompleted
    }

    fun onOptionsClicked() {
        view?.openEventOptions(message.endUserMetadata.permissions)
    }

    fun onDeleteClicked() {
        // Only asks for confirmation. The actual delete happens in onDeleteConfirmed.
        view?.displayDeletionConfirmation()
    }

    fun onCancelClicked() {
        // Only asks for confirmation. No cancel request is sent from this presenter.
        view?.displayCancellingConfirmation()
    }

    fun onLikesCounterClicked() {
        view?.navigateToLikersScreen(networkEid, message.eid)
    }

    fun onRecipientsClicked() {
        val recipientsCount = message.numRecipients

        // More than one recipient opens the recipient list. Otherwise the first recipient's group
        // screen opens, and with no recipients nothing happens.
        if (recipientsCount > 1) {
            view?.navigateToRecipientsScreen(networkEid, message.eid)
        } else {
            val embedded = message.embedded
            embedded?.let {
                if (it.recipients?.isNotEmpty() == true) {
                    val firstRecipient = embedded.recipients.getOrNull(0)

                    firstRecipient?.let {
                        view?.navigateToGroupScreen(networkEid, it.eid)
                    }
                }
            }
        }
    }

    fun onDeleteConfirmed() {
        // On success the view is told the event is deleted. On failure, handleError may show an
        // error or also report it as deleted.
        deleteMessageUseCase.deleteMessage(networkEid, eventEid, object : DeleteMessageUseCase.Listener {
            override fun onSuccess() {
                view?.showDeleted(eventEid)
            }

            override fun onFailure(t: Throwable) {
                handleError(t)
            }
        })
    }
}
