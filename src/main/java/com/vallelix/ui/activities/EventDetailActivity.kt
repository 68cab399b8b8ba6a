/*
 * Shows one event in detail. It reads the network and event ids from the launching intent, asks
 * EventDetailViewModel to load the event, and redraws the whole screen each time an EventState
 * arrives in onChanged. Drawing is split between renderer helpers and private render methods. Taps
 * on RSVP, like, recipients and body links go to the view model, and its next state brings back
 * toasts, permission requests, navigation targets and errors. The comment list and compose
 * fragments are added on first creation only. The options sheet and the reminder dialog report
 * back through the listener interfaces this activity implements.
 */
package com.vallelix.ui.activities

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.Menu
import android.view.MenuItem
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.snackbar.Snackbar
import com.vallelix.controller.adapter.DelegatableAdapter
import com.vallelix.controller.adapter.delegates.EventAudienceAvatarAdapterDelegate
import com.vallelix.controller.adapter.delegates.renderers.BodyRenderer
import com.vallelix.controller.adapter.delegates.renderers.HeaderImageRenderer
import com.vallelix.controller.adapter.delegates.renderers.InteractionRenderer
import com.vallelix.controller.adapter.delegates.renderers.RecipientRenderer
import com.vallelix.controller.adapter.delegates.renderers.RestrictionRenderer
import com.vallelix.error.ErrorHandler
import com.vallelix.extensions.ViewUtils
import com.vallelix.extensions.getColorCompat
import com.vallelix.model.domain.HasEventModel.EventResponse
import com.vallelix.model.domain.MessageModel
import com.vallelix.ui.activities.events.audience.EventAudienceActivity
import com.vallelix.ui.activities.profile.user.UserActivity
import com.vallelix.ui.activities.users.UserListActivity
import com.vallelix.ui.fragments.CommentsListFragment
import com.vallelix.ui.fragments.ComposeCommentFragment
import com.vallelix.ui.fragments.options.message.MessageOptionsFragment
import com.vallelix.ui.fragments.options.message.MessageOptionsFragment.ActionsListener.ActionData
import com.vallelix.ui.fragments.settings.eventreminders.DefaultEventReminderSettingsActivity
import com.vallelix.ui.fragments.settings.eventreminders.eventremindersettings.EventReminderSettingsDialogFragment
import com.vallelix.ui.models.EventDate
import com.vallelix.ui.models.EventDate.Multi
import com.vallelix.ui.models.EventDate.Simple
import com.vallelix.ui.models.EventTileUiModel
import com.vallelix.ui.models.EventTileUiModel.Status
import com.vallelix.ui.models.Reminder
import com.vallelix.ui.state.UiStateRender
import com.vallelix.ui.view.customView.TintedImageView
import com.vallelix.ui.view.customView.htmlTextView.AsynchronousImageGetter
import com.vallelix.ui.view.customView.htmlTextView.OverriddenLinkMovementMethod
import com.vallelix.usecase.OptionType
import com.vallelix.usecase.StringProvider
import com.vallelix.util.FeatureToggle
import com.vallelix.util.FeatureToggle.Disabled
import com.vallelix.util.FeatureToggle.Enabled
import com.vallelix.util.Logger
import com.vallelix.util.NetworkColors
import com.vallelix.util.PermissionUtil
import com.vallelix.util.UiUtils
import com.vallelix.viewmodel.delegates.messageactions.CloseScreen
import com.vallelix.viewmodel.delegates.messageactions.NavigateToBrowser
import com.vallelix.viewmodel.delegates.messageactions.NavigateToGroup
import com.vallelix.viewmodel.delegates.messageactions.NavigateToImagesScreen
import com.vallelix.viewmodel.delegates.messageactions.NavigateToRecipients
import com.vallelix.viewmodel.delegates.messageactions.NavigateToUser
import com.vallelix.viewmodel.delegates.messageactions.NavigateToUserFailed
import com.vallelix.viewmodel.delegates.messageactions.ReasonNavigateFailed
import com.vallelix.viewmodel.events.EventDetailViewModel
import com.vallelix.viewmodel.events.EventState

import dagger.android.AndroidInjection

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_event_detail.*

import nl.vallelix.ryanco.R

/**
 * Implements the message-options listener, the state observer and the reminder-dialog listener, so
 * the fragments and the view model all call back into this same instance.
 */
class EventDetailActivity :
    AppCompatActivity(),
    MessageOptionsFragment.ActionsListener,
    UiStateRender<EventState>,
    Observer<EventState>,
    EventReminderSettingsDialogFragment.Listener {

    /**
     * Set by AndroidInjection.inject in onCreate and used only to obtain the EventDetailViewModel.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Also injected; RestrictionRenderer gets it, and it builds the attendee and invitee count
     * texts.
     */
    @Inject
    lateinit var stringProvider: StringProvider

    /**
     * Adapter for the horizontal avatar row. Tapping an avatar opens the audience screen, but only
     * once a state has delivered an event, because event stays null until then.
     */
    private val audienceAdapter: DelegatableAdapter = DelegatableAdapter().apply {
        addDelegate(
            EventAudienceAvatarAdapterDelegate {
                event?.let { navigateToAudienceScreen(it) }
            },
        )
    }

    /**
     * Each renderer wraps a view from the inflated layout, so initRenderers creates them after
     * setContentView; reading one earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var headerImageRenderer: HeaderImageRenderer
    private lateinit var recipientRenderer: RecipientRenderer
    private lateinit var interactionRenderer: InteractionRenderer
    private lateinit var restrictionRenderer: RestrictionRenderer
    private lateinit var bodyRenderer: BodyRenderer
    /**
     * Read from the "NETWORK_EID" intent extra in onCreate and passed to every view model call and
     * every navigation intent.
     */
    private lateinit var networkEid: String
    private lateinit var viewModel: EventDetailViewModel
    /**
     * Read from the "MESSAGE_EID" extra, which the companion getIntent fills with the event id.
     */
    private lateinit var eventEid: String
    /**
     * Latest event from the view model. It is replaced on every state, including with null, so
     * each click handler guards with let.
     */
    private var event: EventTileUiModel? = null
    /**
     * Assigned in onCreateOptionsMenu, which can run after the first state arrives, hence the safe
     * call in onChanged.
     */
    private var optionsMenuItem: MenuItem? = null
    /**
     * Taken from the "COMPOSE_COMMENT" extra and handed to the compose fragment on first creation.
     */
    private var isForcingComposeComment = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that viewModelFactory and stringProvider are set
        // before anything below reads them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_event_detail)
        initToolbar()
        UiUtils.updateCollapsingToolbarFgAndStatusBarColors(this, eventDetailCollapsingToolbarLayout)
        // Renderers and click listeners both need the views that setContentView has just inflated.
        initRenderers()
        initClickListeners()
        avatarListRecylerView.adapter = audienceAdapter
        avatarListRecylerView.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        networkEid = intent.getStringExtra("NETWORK_EID")
        eventEid = intent.getStringExtra("MESSAGE_EID")
        isForcingComposeComment = intent.getBooleanExtra(
            "COMPOSE_COMMENT",
            false,
        )
        // Computed once from the attendees row's margins and the screen width, then reused for
        // every reload, including pull-to-refresh.
        val numberOfAvatars = getNumberOfAvatars()
        viewModel = ViewModelProvider(
            this,
            viewModelFactory,
        ).get(EventDetailViewModel::class.java)
        // This activity is passed twice because it is both the lifecycle owner and the
        // Observer<EventState> whose onChanged draws each state.
        viewModel.observeUiState(this, this)
        viewModel.loadEvent(networkEid, eventEid, numberOfAvatars)
        // After recreation the fragment manager already holds the restored list fragment, so it is
        // looked up first. A new instance is made only when none exists, and only that case
        // reaches the add below.
        val commentsListFragment =
            supportFragmentManager.findFragmentById(R.id.commentsListContainer) as CommentsListFragment?
                ?: CommentsListFragment.newInstance(networkEid, eventEid)
        // Pull-to-refresh reloads the event and the comments together. The spinner stops when a
        // later state has isLoading false.
        eventDetailSwipeRefreshLayout.setOnRefreshListener {
            viewModel.loadEvent(networkEid, eventEid, numberOfAvatars)
            commentsListFragment.onRefresh()
        }
        // Fragments are added only on first creation. After a configuration change the fragment
        // manager restores them, and adding them again would stack duplicates in the containers.
        if (savedInstanceState == null) {
            val composeCommentFragment = ComposeCommentFragment.newCommentInstance(
                networkEid,
                eventEid,
                isForcingComposeComment,
            )
            supportFragmentManager.beginTransaction().apply {
                add(R.id.commentsListContainer, commentsListFragment)
                add(R.id.composeCommentContainer, composeCommentFragment)
                // commitNow runs the transaction at once, so focusInputOnComposeComment can find
                // the compose fragment as soon as onCreate returns.
                commitNow()
            }
        }
    }

    /**
     * The header and recipient renderers work on the root view; the interaction, restriction and
     * body renderers work inside the swipe-refresh layout.
     */
    private fun initRenderers() {
        headerImageRenderer = HeaderImageRenderer(eventDetailRootView)
        recipientRenderer = RecipientRenderer(eventDetailRootView)
        interactionRenderer = InteractionRenderer(eventDetailSwipeRefreshLayout)
        restrictionRenderer = RestrictionRenderer(eventDetailSwipeRefreshLayout, stringProvider)
        bodyRenderer = BodyRenderer(eventDetailSwipeRefreshLayout)
    }

    private fun initClickListeners() {
        // The like toggle sends the current event to the view model; before the first event
        // arrives the tap does nothing.
        likeImageButton.setOnClickListener { event?.let { viewModel.changeLike(networkEid, it) } }
        countersLikesTextView.setOnClickListener { navigateToLikersScreen(eventEid) }
        commentImageButton.setOnClickListener { focusInputOnComposeComment() }
        recipientLabelTextView.setOnClickListener { viewModel.openRecipients(networkEid, eventEid) }
        // The three RSVP buttons send a response for the loaded event. The highlight changes only
        // when a new state comes back through renderStatus.
        rsvpDeclineLinearLayout.setOnClickListener {
            event?.let { viewModel.changeEventStatus(networkEid, it, EventResponse.DECLINE) }
        }
        rsvpAttendingLinearLayout.setOnClickListener {
            event?.let { viewModel.changeEventStatus(networkEid, it, EventResponse.ATTEND) }
        }
        rsvpMaybeLinearLayout.setOnClickListener {
            event?.let { viewModel.changeEventStatus(networkEid, it, EventResponse.MAYBE) }
        }
        // The reminder dialog opens only when the reminder feature is Enabled and its value allows
        // setting one. A disabled, missing or non-settable reminder ignores the tap.
        rsvpReminderLinearLayout.setOnClickListener {
            val reminder = event?.reminder
            if (reminder is FeatureToggle.Enabled<Reminder> && reminder.value.canSetReminder) {
                openEventSettingsDialogFragment(networkEid, eventEid)
            }
        }
        eventAttendeesLinearLayout.setOnClickListener {
            event?.let {
                navigateToAudienceScreen(it)
            }
        }
        // The image getter loads the HTML body's images. The custom movement method routes link
        // and image taps to the view model, and returning true marks each tap as handled.
        message_body_text.setImageGetter(AsynchronousImageGetter(this, message_body_text))
        message_body_text.movementMethod = OverriddenLinkMovementMethod(
            object : OverriddenLinkMovementMethod.OnSectionClicked {
                override fun onLinkClicked(url: String, linkName: String): Boolean {
                    viewModel.onLinkClicked(networkEid, url, linkName)
                    return true
                }

                override fun onImageClick(imageUrl: String): Boolean {
                    viewModel.onImageClicked(networkEid, eventEid, imageUrl)
                    return true
                }
            },
        )
    }

    /**
     * Setting the listener lets the dialog call onEventReminderSetSuccess when a reminder is
     * saved.
     */
    private fun openEventSettingsDialogFragment(networkEid: String, eventEid: String) {
        val eventReminderSettingsFragment = EventReminderSettingsDialogFragment.newInstance(networkEid, eventEid)
        eventReminderSettingsFragment.listener = this
        eventReminderSettingsFragment.show(
            supportFragmentManager,
            EventReminderSettingsDialogFragment.TAG,
        )
    }

    /**
     * Installs the layout's toolbar as the action bar with a back arrow. Links in the title are
     * coloured with the network's primary text colour and made tappable.
     */
    private fun initToolbar() {
        val toolbar = toolbar as Toolbar?
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_back_white_24dp)
        val networkColors = NetworkColors.getInstance()
        eventTitleTextView.setLinkTextColor(networkColors.themePrimaryTextColor)

        eventTitleTextView.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Each state is applied in a fixed order: spinner, event, toast, storage permission,
     * navigation, then error. Each of these one-off values is read through get(newState), and a
     * null result skips that step.
     */
    override fun onChanged(newState: EventState?) {
        if (newState != null) {
            eventDetailSwipeRefreshLayout.isRefreshing = newState.isLoading

            // Body
            event = newState.event
            if (newState.event != null) {
                // The options menu item is shown only when the event reports hasOptions.
                optionsMenuItem?.isVisible = event?.hasOptions ?: false
                renderEvent(newState.event, newState.attachmentNameToMimeTypeMap)
            }

            // Toast
            newState.toast.get(newState)?.let {
                Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
            }
            // Permissions
            newState.askForStoragePermission.get(newState)?.let {
                PermissionUtil.ensureStoragePermission(this)
            }

            // Navigation
            newState.navigateTo.get(newState)?.let { navigation ->
                when (navigation) {
                    is CloseScreen -> finish()
                    is NavigateToBrowser -> startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(navigation.url)))
                    is NavigateToImagesScreen -> navigateToSliderScreen(
                        navigation.position,
                        navigation.imageUrls,
                        navigation.imageNames,
                    )
                    is NavigateToUser -> navigateToUserScreen(navigation.userEid)
                    is NavigateToUserFailed -> {
                        // show toast
                        if (navigation.reasonNavigateFailed is ReasonNavigateFailed.UserAnonymized) {
                            Toast.makeText(this, R.string.CONVERSATION_DELETED_USER_BANNER, Toast.LENGTH_LONG).show()
                        }
                    }
                    is NavigateToGroup -> startActivity(
                        GroupActivity.getStartIntent(
                            this,
                            networkEid,
                            navigation.groupEid,
                        ),
                    )
                    is NavigateToRecipients ->
                        startActivity(
                            RecipientListActivity.getStartIntent(
                                this,
                                networkEid,
                                navigation.messageEid,
                            ),
                        )
                }
            }
            // Error handling
            newState.error.get(newState)?.let { error -> ErrorHandler.handleError(this, error) }
        }
    }

    /**
     * Draws every part of the event from one model. The body goes down the HTML path or the plain
     * renderer depending on body.isHtml.
     */
    private fun renderEvent(event: EventTileUiModel, attachmentNameToMimeTypeMap: Map<String, String>) {
        interactionRenderer.render(event.interactions)
        restrictionRenderer.render(event)
        headerImageRenderer.render(event.headerImageUrl)
        recipientRenderer.render(event.recipientsBadge)
        audienceAdapter.setItems(event.audience)

        if (event.body.isHtml) {
            renderHtmlBody(event, attachmentNameToMimeTypeMap)
        } else {
            bodyRenderer.render(event)
        }
        // The same title goes to the activity, the toolbar, the collapsing toolbar and the title
        // text view.
        title = event.title
        toolbar.title = event.title
        eventDetailCollapsingToolbarLayout.title = event.title
        eventTitleTextView.text = event.title
        eventCreatedAtTextView.text = getString(R.string.EVENT_CREATED_BY, event.authorName)
        renderDate(event.eventDate)
        renderLocation(event)
        renderStatus(event.status)
        renderResponderCounts(event)
        renderReminderFeature(event.reminder)
    }

    /**
     * Home behaves as back. The options item opens the message options sheet with the EVENT type,
     * and any other item goes to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            R.id.action_options -> {
                val messageType: String = MessageModel.Type.EVENT.type
                val messageOptionsFragment = MessageOptionsFragment.newInstance(
                    messageEid = eventEid,
                    messageType = messageType,
                    networkEid = networkEid,
                )
                messageOptionsFragment.listener = this
                messageOptionsFragment.show(supportFragmentManager, MessageOptionsFragment.TAG)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    /**
     * Keeps a reference to the options item so onChanged can toggle its visibility.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.update_menu, menu)
        optionsMenuItem = menu.findItem(R.id.action_options)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Turns the option chosen in the options sheet into a view model call. Most calls use the
     * messageEid from the action data, but cancel and reinstate use this screen's eventEid. Any
     * other option type is only logged as a warning.
     */
    override fun applyMessageAction(actionData: ActionData) {
        val optionType = actionData.optionType
        val messageEid = actionData.messageEid
        // Converts the legacy type string carried by the options sheet into the MessageModel type
        // the view model expects.
        val messageType = MessageModel.Type.fromLegacy(actionData.messageType)

        when (optionType) {
            OptionType.DELETE ->
                viewModel.delete(networkEid, messageEid, messageType)

            OptionType.NOTIFICATIONS_OFF ->
                viewModel.changeSubscribed(networkEid, messageEid, false)

            OptionType.NOTIFICATIONS_ON ->
                viewModel.changeSubscribed(networkEid, messageEid, true)

            OptionType.NOT_COMMENTABLE ->
                viewModel.changeCommentable(networkEid, messageEid, false)

            OptionType.COMMENTABLE ->
                viewModel.changeCommentable(networkEid, messageEid, true)

            OptionType.UNLOCK ->
                viewModel.changeLocked(networkEid, messageEid, messageType, false)

            OptionType.LOCK ->
                viewModel.changeLocked(networkEid, messageEid, messageType, true)

            OptionType.CANCEL_EVENT ->
                viewModel.cancelEvent(networkEid, eventEid)

            OptionType.REINSTATE_EVENT ->
                viewModel.reinstateEvent(networkEid, eventEid)

            else -> Logger.reportWarning(TAG, "not implemented: $optionType")
        }
    }

    /**
     * Confirms a saved reminder with a snackbar whose action opens the default reminder settings
     * for this network. requireNotNull throws IllegalArgumentException if the root view is
     * missing.
     */
    override fun onEventReminderSetSuccess(message: String) =
        Snackbar.make(requireNotNull(eventDetailRootView), message, Snackbar.LENGTH_SHORT).apply {
            setAction(R.string.EVENT_REMINDER_DEFAULT_SETTINGS) {
                startActivity(DefaultEventReminderSettingsActivity.newIntent(this@EventDetailActivity, networkEid))
            }
            setActionTextColor(getColorCompat(R.color.event_reminder_snackbar_action_color))
        }.show()

    /**
     * The read-more label appears only when body.isTooLong. The attachment-name-to-MIME-type map
     * is handed to the view before the HTML text is set.
     */
    private fun renderHtmlBody(
        event: EventTileUiModel,
        attachmentNameToMimeTypeMap: Map<String, String>,
    ) {
        ViewUtils.setVisible(message_read_more_text, event.body.isTooLong)
        message_body_text.setFileMapping(attachmentNameToMimeTypeMap)
        message_body_text.setHtml(event.body.displayText.toString())
    }

    /**
     * A Simple date shows month and day, and a Multi date shows a start-to-end range. The time
     * text is set for every subtype.
     */
    private fun renderDate(eventDate: EventDate) {
        if (eventDate is Simple) {
            eventDateSimpleDateView.setDate(
                eventDate.month,
                eventDate.day,
            )
        } else if (eventDate is Multi) {
            eventDateSimpleDateView.setDateRange(eventDate.start, eventDate.end)
        }

        eventTimeTextView.text = eventDate.time
    }

    /**
     * Hides the location row when the event is cancelled, or when it has neither a location nor an
     * edit. For example, location "Hall A" with an edit shows "Hall A", a middle dot, then the
     * edited label; an empty edited location shows only the label.
     */
    private fun renderLocation(event: EventTileUiModel) {
        val hasLocation = event.location.location.isNotEmpty()
        if (event.status != Status.Cancelled && (hasLocation || event.location.isEdited)) {
            val locationBuilder = StringBuilder(event.location.location)
            if (event.location.isEdited) {
                if (hasLocation) {
                    // Since there is a location specified we add a middot before the edited label
                    locationBuilder
                        .append(" ")
                        .append(getString(R.string.unicode_middle_dot))
                        .append(" ")
                }
                locationBuilder.append(getString(R.string.MESSAGE_EDITED))
            }
            eventLocationTextView.text = locationBuilder
            ViewUtils.setVisible(eventLocationContainer, true)
        } else {
            ViewUtils.setVisible(eventLocationContainer, false)
        }
    }

    /**
     * Cancelled shows the banner and hides the RSVP buttons. Past hides the buttons and leaves the
     * banner as it was. Active hides the banner, shows the buttons, and highlights ATTEND, MAYBE
     * or DECLINE before returning early. UNSPECIFIED or a null response falls through to the
     * all-grey style, and any other response returns without restyling.
     */
    private fun renderStatus(status: Status) {
        if (status == Status.Cancelled) {
            showCancelled(true)
        } else if (status == Status.Past) {
            showResponseButtons(false)
        } else if (status is Status.Active) {
            showCancelled(false)
            if (status.eventResponse != null) {
                when (status.eventResponse) {
                    EventResponse.ATTEND -> {
                        showAttendingButton()
                        return
                    }
                    EventResponse.MAYBE -> {
                        showMaybeButton()
                        return
                    }
                    EventResponse.DECLINE -> {
                        showDeclinedButton()
                        return
                    }
                    EventResponse.UNSPECIFIED -> {}
                    else -> return
                }
            }
            showNotRespondedButton()
        }
    }

    /**
     * Missing responder keys count as zero, and "invited" is the sum of all four counts. For
     * example, 3 attending, 0 maybe, 1 declined and 2 unspecified give 6 invited: the attending
     * separator shows, while the maybe separator and the maybe text stay hidden.
     */
    private fun renderResponderCounts(event: EventTileUiModel) {
        val numberOfAttendees = event.respondersCount[EventResponse.ATTEND] ?: 0
        val numberOfMaybes = event.respondersCount[EventResponse.MAYBE] ?: 0
        val numberOfDeclined = event.respondersCount[EventResponse.DECLINE] ?: 0
        val numberOfUnspecified = event.respondersCount[EventResponse.UNSPECIFIED] ?: 0
        val numberOfInvited = numberOfAttendees + numberOfMaybes + numberOfDeclined + numberOfUnspecified
        attendingTextView.text =
            stringProvider.getAttendeesString(numberOfAttendees, event.isFutureEvent)
        maybeTextView.text = getString(R.string.NUMBER_OF_MAYBE, numberOfMaybes)
        invitedTextView.text = stringProvider.getInviteesString(numberOfInvited)

        ViewUtils.setVisible(
            attendingSeparatorView,
            numberOfAttendees != 0 && (numberOfMaybes != 0 || numberOfInvited != 0),
        )
        ViewUtils.setVisible(
            maybeSeparatorView,
            numberOfMaybes != 0 && numberOfInvited != 0,
        )
        ViewUtils.setVisible(attendingTextView, numberOfAttendees != 0)
        ViewUtils.setVisible(maybeTextView, numberOfMaybes != 0)
        ViewUtils.setVisible(invitedTextView, numberOfInvited != 0)
    }

    /**
     * Enabled draws the reminder state and shows the row, and Disabled hides the row. A null
     * toggle leaves the row as it was.
     */
    private fun renderReminderFeature(reminderFeature: FeatureToggle<Reminder>?) {
        if (reminderFeature is Enabled<Reminder>) {
            renderReminder(reminderFeature.value.isReminderActive)
            ViewUtils.setVisible(rsvpReminderLinearLayout, true)
        } else if (reminderFeature is Disabled) {
            ViewUtils.setVisible(rsvpReminderLinearLayout, false)
        }
    }

    /**
     * An active reminder gets a blue bell and blue text; otherwise the RSVP bell uses the grey
     * default style.
     */
    private fun renderReminder(hasReminder: Boolean) {
        if (hasReminder) {
            val desiredColor = getColorCompat(R.color.blue)
            rsvpReminderTextView.setTextColor(desiredColor)
            rsvpReminderImageView.setImageResource(R.drawable.ic_bell)
            rsvpReminderImageView.setTintColor(desiredColor)
        } else {
            rsvpReminderImageView.setImageResource(R.drawable.ic_bell_rsvp)
            rsvpDefaultStyle(rsvpReminderTextView, rsvpReminderImageView)
        }
    }

    /**
     * The cancelled banner and the response buttons are always set to opposite visibility.
     */
    private fun showCancelled(visibility: Boolean) {
        ViewUtils.setVisible(eventCancelledLinearLayout, visibility)
        showResponseButtons(!visibility)
    }

    private fun showResponseButtons(visibility: Boolean) {
        ViewUtils.setVisible(rsvpButtonsLinearLayout, visibility)
    }

    /**
     * Highlights attending in its own colour, greys out the other two, and makes sure the buttons
     * are visible. The maybe and declined variants below follow the same pattern.
     */
    private fun showAttendingButton() {
        rsvpDefaultStyle(rsvpMaybeTextView, rsvpMaybeTintedImageView)
        rsvpDefaultStyle(rsvpDeclineTextView, rsvpDeclineTintedImageView)
        val desiredColor = getColorCompat(R.color.event_attending)
        rsvpAttendingTextView.setTextColor(desiredColor)
        rsvpAttendingTintedImageView.setTintColor(desiredColor)
        ViewUtils.setVisible(rsvpButtonsLinearLayout, true)
    }

    private fun showDeclinedButton() {
        rsvpDefaultStyle(rsvpMaybeTextView, rsvpMaybeTintedImageView)
        rsvpDefaultStyle(rsvpAttendingTextView, rsvpAttendingTintedImageView)
        val desiredColor = getColorCompat(R.color.event_declined)
        rsvpDeclineTextView.setTextColor(desiredColor)
        rsvpDeclineTintedImageView.setTintColor(desiredColor)
        ViewUtils.setVisible(rsvpButtonsLinearLayout, true)
    }

    private fun showMaybeButton() {
        rsvpDefaultStyle(rsvpDeclineTextView, rsvpDeclineTintedImageView)
        rsvpDefaultStyle(rsvpAttendingTextView, rsvpAttendingTintedImageView)
        val desiredColor = getColorCompat(R.color.event_maybe)
        rsvpMaybeTextView.setTextColor(desiredColor)
        rsvpMaybeTintedImageView.setTintColor(desiredColor)
        ViewUtils.setVisible(rsvpButtonsLinearLayout, true)
    }

    /**
     * Greys all three responses and leaves the buttons' visibility unchanged.
     */
    private fun showNotRespondedButton() {
        rsvpDefaultStyle(rsvpAttendingTextView, rsvpAttendingTintedImageView)
        rsvpDefaultStyle(rsvpMaybeTextView, rsvpMaybeTintedImageView)
        rsvpDefaultStyle(rsvpDeclineTextView, rsvpDeclineTintedImageView)
    }

    /**
     * Shared grey look for an unselected RSVP option: the disabled text colour and the grey icon
     * tint.
     */
    private fun rsvpDefaultStyle(textView: TextView, imageView: TintedImageView) {
        textView.setTextColor(getColorCompat(R.color.rsv_button_text_disabled))
        imageView.setTintColor(getColorCompat(R.color.grey_icon))
    }

    /**
     * Opens the full-screen image viewer at the tapped position with the parallel URL and name
     * lists from the view model.
     */
    private fun navigateToSliderScreen(
        position: Int,
        imageUrls: List<String>,
        imageNames: List<String>,
    ) {
        startActivity(
            FullscreenImageActivity.getStartIntent(
                context = this,
                currentImagePosition = position,
                imageObjectsUrl = imageUrls,
                imageObjectsName = imageNames,
            ),
        )
    }

    /**
     * Opens the profile of the given user within the current network.
     */
    private fun navigateToUserScreen(userEid: String) {
        startActivity(
            UserActivity.getStartIntent(
                this,
                networkEid,
                userEid,
            ),
        )
    }

    /**
     * Opens the list of users who liked this event.
     */
    private fun navigateToLikersScreen(eventEid: String) {
        startActivity(
            UserListActivity.getLikersIntent(
                context = this,
                networkEid = networkEid,
                parentEid = eventEid,
            ),
        )
    }

    /**
     * Reads the same per-response counts as renderResponderCounts, with missing keys as zero. Here
     * the numberOfInvited argument receives the unspecified count alone.
     */
    private fun navigateToAudienceScreen(event: EventTileUiModel) {
        val numberOfAttendees = event.respondersCount[EventResponse.ATTEND] ?: 0
        val numberOfMaybes = event.respondersCount[EventResponse.MAYBE] ?: 0
        val numberOfDeclined = event.respondersCount[EventResponse.DECLINE] ?: 0
        val numberOfUnspecified = event.respondersCount[EventResponse.UNSPECIFIED] ?: 0
        startActivity(
            EventAudienceActivity.getIntent(
                context = this,
                networkEid = networkEid,
                eventEid = eventEid,
                numberOfAttendees = numberOfAttendees,
                numberOfMaybes = numberOfMaybes,
                numberOfDeclined = numberOfDeclined,
                numberOfInvited = numberOfUnspecified,
            ).build(),
        )
    }

    /**
     * The cast is not nullable, so this expects the compose fragment that onCreate adds on first
     * launch, or the one restored after recreation, to be present in its container.
     */
    private fun focusInputOnComposeComment() {
        (
            supportFragmentManager.findFragmentById(R.id.composeCommentContainer)
                as ComposeCommentFragment
            ).showKeyboard()
    }

    // Number of avatars fitting in the attendees row, each 27dp wide, minus one
    private fun getNumberOfAvatars(): Int {
        // For example, a 1080px-wide screen with 16px margins on each side leaves 1048px. At 3x
        // density each 27dp avatar is 81px, so integer division gives 12, and the method returns
        // 11.
        val layoutParams = eventAttendeesLinearLayout.layoutParams as LinearLayout.LayoutParams
        val marginWidth = layoutParams.leftMargin + layoutParams.rightMargin
        val availableWidth = resources.displayMetrics.widthPixels - marginWidth
        val avatarWidth = UiUtils.convertDpsToPixels(this, 27f)
        return availableWidth / avatarWidth - 1
    }

    companion object {
        /**
         * Tag for the warning applyMessageAction logs on unhandled option types.
         */
        private val TAG = EventDetailActivity::class.java.simpleName

        /**
         * Builds the launch intent; the three extra keys must match the ones onCreate reads.
         */
        @JvmStatic
        fun getIntent(
            context: Context,
            networkId: String,
            eventEid: String,
            isForcingComposeComment: Boolean,
        ): Intent =
            Intent(
                context,
                EventDetailActivity::class.java,
            ).putExtra("COMPOSE_COMMENT", isForcingComposeComment)
                .putExtra("NETWORK_EID", networkId)
                .putExtra("MESSAGE_EID", eventEid)
    }
}
