/*
 * Shows an event as a timeline tile, using the item_event_tile layout. Renderers built once per
 * holder draw the header image, recipients, bubble, body, translation, likes and options. render
 * fills the title, creator and date itself and then calls renderLocation, renderAttendance and
 * renderStatus. responseViews ties each answer to its button and colour: init uses the ids to send
 * taps to onStatusChange with that answer, and renderStatus uses the pairs to colour the buttons.
 * The reminder button passes only the event's eid to onOpenReminderSettings.
 */
package com.vallelix.controller.adapter.delegates

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.vallelix.controller.adapter.delegates.renderers.BodyRenderer
import com.vallelix.controller.adapter.delegates.renderers.BubbleTextRenderer
import com.vallelix.controller.adapter.delegates.renderers.HeaderImageRenderer
import com.vallelix.controller.adapter.delegates.renderers.InteractionRenderer
import com.vallelix.controller.adapter.delegates.renderers.OptionsRenderer
import com.vallelix.controller.adapter.delegates.renderers.RecipientRenderer
import com.vallelix.controller.adapter.delegates.renderers.TranslationRenderer
import com.vallelix.extensions.getColorCompat
import com.vallelix.extensions.inflater
import com.vallelix.extensions.setVisible
import com.vallelix.model.domain.HasEventModel.EventResponse
import com.vallelix.ui.models.Commentable
import com.vallelix.ui.models.EventDate
import com.vallelix.ui.models.EventTileUiModel
import com.vallelix.ui.models.HasOptions
import com.vallelix.ui.models.Likeable
import com.vallelix.ui.models.Message
import com.vallelix.util.FeatureToggle
import nl.vallelix.ryanco.R
import nl.vallelix.vallelix.R.id

/**
 * Timeline tile of an event: header image, recipients, title and creator, date, time and location,
 * attendance, the user's answer (attend, maybe, decline) and reminder, body, likes and comments.
 */
class EventTileDelegate(
    private val context: Context,
    private val onClick: (Message) -> Unit = EventTileDelegateClosure,
    private val onMore: (HasOptions) -> Unit = EventTileDelegateClosure2,
    private val onShowComments: (Commentable) -> Unit = EventTileDelegateClosure3,
    private val onStatusChange: (EventTileUiModel, EventResponse) -> Unit = EventTileDelegateClosure4,
    private val onRecipients: (Message) -> Unit = EventTileDelegateClosure5,
    private val onLike: (Likeable) -> Unit = EventTileDelegateClosure6,
    private val onLikers: (Likeable) -> Unit = EventTileDelegateClosure7,
    private val onOpenReminderSettings: (String) -> Unit = EventTileDelegateClosure8
) : AdapterDelegate<EventTileUiModel, EventTileDelegate.ViewHolder> {

    /**
     * Keyed on the model class hash, so all EventTileUiModel rows share one view type.
     */
    override fun getViewType() = EventTileUiModel::class.java.hashCode()

    override fun isForViewType(item: Any, position: Int) = item is EventTileUiModel

    override fun onCreateViewHolder(parent: ViewGroup) =
        ViewHolder(context.inflater.inflate(R.layout.item_event_tile, parent, false))

    override fun onBindViewHolder(item: EventTileUiModel, holder: ViewHolder) = holder.bind(item)

    inner class ViewHolder(itemView: View) : TileViewHolder<EventTileUiModel>(itemView) {
        private val headerImageRenderer = HeaderImageRenderer(itemView)
        private val recipientRenderer = RecipientRenderer(itemView)
        private val bubbleRenderer = BubbleTextRenderer(itemView)
        // Only the message click handler is passed, by name; this body renderer gets no author
        // handler.
        private val bodyRenderer = BodyRenderer(itemView, messageClickListener = onClick)
        private val translationRenderer = TranslationRenderer(itemView)
        private val interactionRenderer = InteractionRenderer(itemView)
        private val optionsRenderer = OptionsRenderer(itemView)

        // Each answer maps to a pair: its button id and the colour that button takes when it is
        // the user's answer.
        private val responseViews = mapOf(
            EventResponse.ATTEND to (id.rsvpAttendingTextView to R.color.event_attending),
            EventResponse.MAYBE to (id.rsvpMaybeTextView to R.color.event_maybe),
            EventResponse.DECLINE to (id.rsvpDeclineTextView to R.color.event_declined)
        )

        init {
            wireTile(onClick, onMore, onLike, onLikers, onShowComments)
            onViewClick(id.recipientLabelTextView, onRecipients)
            onViewClick(id.rsvpReminderTextView) { onOpenReminderSettings(it.eid) }
            // Each button sends the bound event together with its own answer; a tap on the maybe
            // button calls onStatusChange(item, MAYBE).
            responseViews.forEach { (response, view) ->
                onViewClick(view.first) { onStatusChange(it, response) }
            }
        }

        override fun render(item: EventTileUiModel) {
            bubbleRenderer.render(item.bubbleText)
            headerImageRenderer.render(item.headerImageUrl)
            // Without a header image url the image view is hidden.
            itemView.findViewById<View>(id.headerImageView).setVisible(item.headerImageUrl != null)
            recipientRenderer.render(item.recipientsBadge)

            itemView.findViewById<TextView>(id.eventTitleTextView).text = item.title
            itemView.findViewById<TextView>(id.messageHeaderTextView).text =
                context.getString(R.string.EVENT_CREATED_BY, item.authorName)
            // Simple dates show day and month with a space between; Multi dates show start and end
            // joined by " - ". Both kinds take their time from eventDate.time.
            itemView.findViewById<TextView>(id.eventDateTextView).text = when (val date = item.eventDate) {
                is EventDate.Simple -> "${date.day} ${date.month}"
                is EventDate.Multi -> "${date.start} - ${date.end}"
            }
            itemView.findViewById<TextView>(id.eventTimeTextView).text = item.eventDate.time
            renderLocation(item)
            renderAttendance(item)
            renderStatus(item)

            bodyRenderer.render(item)
            translationRenderer.render(item)
            interactionRenderer.render(item.interactions)
            optionsRenderer.render(item)
        }

        // Appends the edited marker to the location and decides whether the line shows. For
        // location "Hall" with isEdited the text becomes "Hall", a space, the middle dot, a space
        // and the edited text; for an empty edited location it is the edited text alone, with no
        // dot. The line is hidden when the text is empty or the event is cancelled.
        private fun renderLocation(item: EventTileUiModel) {
            val location = StringBuilder(item.location.location)
            if (item.location.isEdited) {
                if (location.isNotEmpty()) location.append(" ").append(context.getString(R.string.unicode_middle_dot)).append(" ")
                location.append(context.getString(R.string.MESSAGE_EDITED))
            }
            itemView.findViewById<TextView>(id.eventLocationTextView).apply {
                text = location
                setVisible(location.isNotEmpty() && item.status != EventTileUiModel.Status.Cancelled)
            }
        }

        // Counts only ATTEND answers, and 0 when the map has no ATTEND entry. Five attendees of a
        // past event use the past plural with quantity 5; zero hides the line.
        private fun renderAttendance(item: EventTileUiModel) {
            val attending = item.respondersCount[EventResponse.ATTEND] ?: 0
            val plural = if (item.isFutureEvent) R.plurals.EVENT_ATTENDEE_COUNT_FUTURE else R.plurals.EVENT_ATTENDEE_COUNT_PAST
            itemView.findViewById<TextView>(id.attendingTextView).apply {
                text = context.resources.getQuantityString(plural, attending, attending)
                setVisible(attending > 0)
            }
        }

        // The cancelled panel shows only for Cancelled and the answer buttons only for Active, so
        // any other status shows neither.
        private fun renderStatus(item: EventTileUiModel) {
            val status = item.status
            itemView.findViewById<View>(id.eventCancelledLinearLayout).setVisible(status == EventTileUiModel.Status.Cancelled)
            itemView.findViewById<View>(id.rsvpButtonsLinearLayout).setVisible(status is EventTileUiModel.Status.Active)

            // answer stays null unless the status is Active, and then every button gets the
            // disabled colour. Otherwise only the chosen answer gets its own colour: with ATTEND,
            // the attending button uses event_attending and the other two use
            // rsv_button_text_disabled.
            val answer = (status as? EventTileUiModel.Status.Active)?.eventResponse
            responseViews.forEach { (response, view) ->
                val color = if (response == answer) view.second else R.color.rsv_button_text_disabled
                itemView.findViewById<TextView>(view.first).setTextColor(context.getColorCompat(color))
            }

            // The reminder button shows only when the toggle is Enabled and allows a reminder. Its
            // icon is ic_bell while a reminder is active and ic_bell_rsvp otherwise, also when the
            // toggle isn't Enabled.
            val reminder = item.reminder
            itemView.findViewById<TextView>(id.rsvpReminderTextView).apply {
                setVisible(reminder is FeatureToggle.Enabled && reminder.value.canSetReminder)
                val active = reminder is FeatureToggle.Enabled && reminder.value.isReminderActive
                setCompoundDrawablesRelativeWithIntrinsicBounds(if (active) R.drawable.ic_bell else R.drawable.ic_bell_rsvp, 0, 0, 0)
            }
        }
    }
}
