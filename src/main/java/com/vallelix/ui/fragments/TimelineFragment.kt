/*
 * Shows a scrolling feed of messages for a network, a group or a single user, drawn from
 * TimelineViewModel state and rendered through a DelegatableAdapter of per-type tile delegates.
 * onViewCreated sets things up in order: it injects dependencies, reads the network id, builds the
 * adapter and paging listener, obtains the view models, publishes a default toolbar/FAB
 * configuration, and only then starts observing and initialising the timeline. Each TimelineState
 * arrives in onChanged. There it drives the list, the empty/error/loading containers, the activity
 * configuration pushed to the bridge view model and receiver, and one-shot navigation, snackbar
 * and error events. Taps on tiles either call the view model, which reports back through state, or
 * start other screens directly. DND and platform-announcement banners share one observer and
 * compete for visibility.
 */
package com.vallelix.ui.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.snackbar.Snackbar
import com.vallelix.controller.adapter.DelegatableAdapter
import com.vallelix.controller.adapter.delegates.AppUpdateTileDelegate
import com.vallelix.controller.adapter.delegates.EventTileDelegate
import com.vallelix.controller.adapter.delegates.GroupMembershipDelegate
import com.vallelix.controller.adapter.delegates.NewsTileDelegate
import com.vallelix.controller.adapter.delegates.PollTileDelegate
import com.vallelix.controller.adapter.delegates.UpdateTileDelegate
import com.vallelix.error.ErrorHandler
import com.vallelix.extensions.getColorCompat
import com.vallelix.extensions.toUri
import com.vallelix.extensions.visible
import com.vallelix.model.domain.MessageModel
import com.vallelix.ui.CommonDiffUtilCallback
import com.vallelix.ui.activities.ActivityConfiguration
import com.vallelix.ui.activities.ActivityConfigurationReceiver
import com.vallelix.ui.activities.EditHistoryActivity
import com.vallelix.ui.activities.EventDetailActivity
import com.vallelix.ui.activities.FullscreenImageActivity
import com.vallelix.ui.activities.GroupActivity
import com.vallelix.ui.activities.InboxActivity
import com.vallelix.ui.activities.NewsDetailActivity
import com.vallelix.ui.activities.RecipientListActivity
import com.vallelix.ui.activities.SimpleFragmentContainerActionListener
import com.vallelix.ui.activities.UpdateDetailActivity
import com.vallelix.ui.activities.VideoActivity
import com.vallelix.ui.activities.compose.ComposeNewsActivity
import com.vallelix.ui.activities.compose.ComposePollActivity
import com.vallelix.ui.activities.polls.PollDetailActivity
import com.vallelix.ui.activities.profile.user.UserActivity
import com.vallelix.ui.activities.users.UserListActivity
import com.vallelix.ui.fragments.options.message.MessageOptionsFragment
import com.vallelix.ui.fragments.settings.dnd.DndViewModel
import com.vallelix.ui.fragments.settings.eventreminders.DefaultEventReminderSettingsActivity
import com.vallelix.ui.fragments.settings.eventreminders.eventremindersettings.EventReminderSettingsDialogFragment
import com.vallelix.ui.models.AttachmentUiModel
import com.vallelix.ui.models.GroupMembershipTileUiModel
import com.vallelix.ui.models.HasDate
import com.vallelix.ui.models.Message
import com.vallelix.ui.rendererers.PlatformAnnouncementRenderer
import com.vallelix.ui.state.UiStateRender
import com.vallelix.ui.state.banners.BannerUiState
import com.vallelix.ui.view.ComposeMessageActivity
import com.vallelix.ui.view.FabAction
import com.vallelix.ui.view.FabState
import com.vallelix.usecase.OptionType
import com.vallelix.usecase.StringProvider
import com.vallelix.usecase.kvi.AnalyticsWrapper
import com.vallelix.util.argumentOrNull
import com.vallelix.util.LoadMoreListener
import com.vallelix.util.Logger
import com.vallelix.util.PermissionUtil
import com.vallelix.util.SharedStorageUtils
import com.vallelix.viewmodel.BridgeViewModel
import com.vallelix.viewmodel.FragmentBridgeViewModel
import com.vallelix.viewmodel.delegates.messageactions.NavigateToCompose
import com.vallelix.viewmodel.delegates.messageactions.NavigateToEdit
import com.vallelix.viewmodel.delegates.messageactions.NavigateToGroup
import com.vallelix.viewmodel.delegates.messageactions.NavigateToRecipients
import com.vallelix.viewmodel.delegates.messageactions.NavigateToUser
import com.vallelix.viewmodel.delegates.messageactions.NavigateToUserFailed
import com.vallelix.viewmodel.delegates.messageactions.ReasonNavigateFailed
import com.vallelix.viewmodel.platformannouncement.PlatformAnnouncementViewModel
import com.vallelix.viewmodel.timeline.TimelineRestriction
import com.vallelix.viewmodel.timeline.TimelineRestriction.AnonymizedProfile
import com.vallelix.viewmodel.timeline.TimelineRestriction.BlockedForExternalUser
import com.vallelix.viewmodel.timeline.TimelineRestriction.Unrestricted
import com.vallelix.viewmodel.timeline.TimelineState
import com.vallelix.viewmodel.timeline.TimelineViewModel

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_timeline.*

import nl.vallelix.ryanco.R

/**
 * Acts as both the renderer and the LiveData observer of TimelineState. It also receives
 * host-activity FAB and configuration callbacks, message-option choices, and reminder-dialog
 * results.
 */
@Suppress("TooManyFunctions", "LargeClass")
class TimelineFragment : Fragment(),
    UiStateRender<TimelineState>,
    Observer<TimelineState>,
    SimpleFragmentContainerActionListener,
    MessageOptionsFragment.ActionsListener,
    EventReminderSettingsDialogFragment.Listener {

    /**
     * Like the other injected fields, this is only usable after AndroidSupportInjection.inject
     * runs in onViewCreated.
     */
    @Inject
    lateinit var sharedStorageUtils: SharedStorageUtils

    /**
     * Builds every view model below, all scoped to the host activity rather than to this fragment.
     */
    @Inject
    lateinit var viewModelsFactory: ViewModelProvider.Factory

    /**
     * Handed to the tile delegates that need localized text.
     */
    @Inject
    lateinit var stringProvider: StringProvider

    @Inject
    lateinit var analytics: AnalyticsWrapper

    /**
     * Copied from shared storage in onViewCreated and passed to nearly every view-model call and
     * screen intent.
     */
    internal lateinit var networkEid: String
    /**
     * Set only by getGroupTimelineInstance. It stays null for user and network timelines.
     */
    private var groupEid by argumentOrNull<String?>()
    /**
     * Set only by getUserTimelineInstance. When both eids are null, the fragment is the network
     * timeline.
     */
    private var userEid by argumentOrNull<String?>()

    /**
     * Activity-scoped, so other fragments in the same activity that ask the same provider get this
     * instance.
     */
    internal lateinit var viewModel: TimelineViewModel
    internal lateinit var dndViewModel: DndViewModel
    internal lateinit var platformAnnouncementViewModel: PlatformAnnouncementViewModel
    /**
     * Stays null unless the host activity implements BridgeViewModel, which is why every use goes
     * through a safe call.
     */
    private var fragmentBridgeViewModel: FragmentBridgeViewModel? = null
    /**
     * Supplied by the host through onUpdateRequired(receiver). Until then, configuration updates
     * only reach the bridge view model.
     */
    private var receiver: ActivityConfigurationReceiver? = null
    internal lateinit var adapter: DelegatableAdapter
    /**
     * Asks for the next page when the list is scrolled far enough. onChanged keeps its loading
     * flag in step with the state.
     */
    private lateinit var loadMoreListener: LoadMoreListener

    companion object {
        @Suppress("ClassNaming")
        private val TAG = TimelineFragment::class.java.simpleName
        /**
         * The fully qualified class name, unlike TAG, which holds only the simple name.
         */
        val FULL_TAG: String = TimelineFragment::class.java.name
        /**
         * This is the only request code onActivityResult reacts to. All compose screens are
         * started with it.
         */
        const val COMPOSE_MESSAGE_REQUEST_CODE = 1

        /**
         * No eid is set on this path, so the instance becomes a group timeline with userEid left
         * null.
         */
        @JvmStatic
        fun getGroupTimelineInstance(groupEid: String): TimelineFragment {
            return TimelineFragment().apply {
                this.groupEid = groupEid
            }
        }

        /**
         * Mirrors the group factory. Only userEid is set.
         */
        @JvmStatic
        fun getUserTimelineInstance(userEid: String): TimelineFragment {
            return TimelineFragment().apply {
                this.userEid = userEid
            }
        }
    }

    /**
     * Decides whether the search action and the platform announcement banner are offered.
     */
    private fun isNetworkTimeline(): Boolean {
        return groupEid == null && userEid == null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_timeline, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Injection has to happen before the next lines read sharedStorageUtils and before any
        // view model is built.
        AndroidSupportInjection.inject(this)

        val context = requireContext()

        // The !! throws if no network id is stored, so the fragment cannot open without one.
        networkEid = sharedStorageUtils.networkEid!!

        // A refresh reloads both the compose options, which drive the FAB, and the feed. onChanged
        // clears the spinner once loading ends.
        pullToRefresh.setOnRefreshListener {
            viewModel.loadComposeOptions(networkEid, groupEid, userEid)
            viewModel.loadData(networkEid, groupEid, userEid)
        }
        // Retry from the error layout runs the same two loads as pull-to-refresh.
        retryButton.setOnClickListener {
            viewModel.loadComposeOptions(networkEid, groupEid, userEid)
            viewModel.loadData(networkEid, groupEid, userEid)
        }

        val layoutManager = LinearLayoutManager(context)
        recyclerView.layoutManager = layoutManager
        adapter = setupAdapter(context)
        recyclerView.adapter = adapter

        // Pages by date. The cursor is the sortedDate of the last item that implements HasDate,
        // skipping trailing undated tiles. With no dated items, null is passed.
        loadMoreListener = LoadMoreListener(adapter, listener = {
            val lastItemDate = adapter.items.findLast { it is HasDate }?.let {
                // findLast returns the adapter's item type, so the cast is needed to reach
                // sortedDate.
                it as HasDate
                it.sortedDate
            }
            viewModel.loadMore(networkEid, groupEid, userEid, lastItemDate)
        })
        // Registering the listener on the RecyclerView lets it see scroll positions.
        recyclerView.addOnScrollListener(loadMoreListener)

        // Must run before onUpdateRequired, which calls viewModel, and before the bridge
        // observation below, which needs fragmentBridgeViewModel set.
        initViewModel()
        // Publishes a placeholder configuration with no FAB and starts loading compose options.
        onUpdateRequired()

        // FAB presses routed through the bridge view model take the same path as the host calling
        // onFabClicked directly.
        fragmentBridgeViewModel?.observeActivityCalls(viewLifecycleOwner, Observer { events ->
            events.fabAction.get(events)?.let {
                onFabClicked(it)
            }
        })
        // Observation is tied to viewLifecycleOwner, so states stop arriving once the view is
        // destroyed, even if the fragment lives on.
        viewModel.observeUiState(viewLifecycleOwner, this)
        // Starts the first load for whichever timeline the eids select.
        viewModel.initTimeline(networkEid, groupEid, userEid)
        // Comes after initViewModel because it uses dndViewModel and
        // platformAnnouncementViewModel.
        setupBanners()
    }

    /**
     * After a successful compose, the list scrolls back to the top so the new message can be seen.
     * Results for the detail-screen request codes used in handleMessageClicked fall through with
     * no effect.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                COMPOSE_MESSAGE_REQUEST_CODE -> {
                    recyclerView.smoothScrollToPosition(0)
                }
            }
        }
    }

    /**
     * Inside run, this is the activity, so all view models share the activity's store.
     */
    private fun initViewModel() {
        requireActivity().run {
            val viewModelsProvider = ViewModelProvider(this, viewModelsFactory)
            viewModel = viewModelsProvider[TimelineViewModel::class.java]
            dndViewModel = viewModelsProvider[DndViewModel::class.java]
            platformAnnouncementViewModel = viewModelsProvider[PlatformAnnouncementViewModel::class.java]

            // The bridge view model is only requested when the activity takes part in the bridge.
            if (requireActivity() is BridgeViewModel) {
                fragmentBridgeViewModel = viewModelsProvider[FragmentBridgeViewModel::class.java]
            }
        }
    }

    /**
     * The order of steps is: list and loading flags, then configuration, then visible container,
     * then one-shot events. Each event is read through its get(state) accessor.
     */
    override fun onChanged(state: TimelineState?) {
        if (state == null) return

        // Keeps the paging listener's loading flag in step with the current load.
        loadMoreListener.setLoading(state.isLoading)
        renderItems(state.items)
        // This can turn the spinner off but never on. Spinner shown and still loading keeps it
        // shown; spinner shown and not loading hides it; spinner hidden stays hidden.
        pullToRefresh.isRefreshing = pullToRefresh.isRefreshing && state.isLoading

        // Update activity configuration
        state.fabState.get(state)?.let { fabState ->
            val activityConfiguration = with(state) {
                // Any restriction other than Unrestricted marks the content as restricted in the
                // configuration.
                val hasComposeRestriction = timelineRestriction != Unrestricted
                // Search is offered only on the network timeline, and only when the state enables
                // it.
                val showSearchAction = isNetworkTimeline() && isSearchEnabled
                ActivityConfiguration(
                    getString(R.string.MENU_ITEM_TIMELINE),
                    toolbarElevation = 4f,
                    fabState = fabState,
                    isUpButtonEnabled = false,
                    isSearchButtonEnabled = showSearchAction,
                    isRestrictedContent = hasComposeRestriction
                )
            }

            // The same configuration goes to the bridge, keyed by the timeline screen id, and to
            // the receiver if the host supplied one.
            fragmentBridgeViewModel?.updateActivityConfiguration(R.id.timelineScreen, activityConfiguration)
            receiver?.update(activityConfiguration)
        }

        // Handle ui states
        when {
            // The first matching branch wins, so items present always show content, even while
            // loading or after an error. For example, no items, not loading, restricted and
            // errored gives RESTRICTED, because the restriction check comes before the error
            // check.
            state.items.isNotEmpty() -> showView(ViewState.CONTENT)
            state.isLoading -> showView(ViewState.LOADING)
            state.timelineRestriction != Unrestricted -> renderEmptyView(ViewState.RESTRICTED, state.timelineRestriction)
            state.isError -> showView(ViewState.ERROR)
            else -> renderEmptyView(ViewState.EMPTY)
        }

        // Handle navigation
        state.navigateTo.get(state)?.let {
            // A navigation event opens a screen. NavigateToEdit and NavigateToCompose go through
            // type dispatchers that ignore or log types they do not support.
            when (it) {
                is NavigateToGroup -> navigateToGroupScreen(it.groupEid)
                is NavigateToRecipients -> navigateToRecipientsScreen(it.messageEid)
                is NavigateToEdit -> navigateToEditActivity(it.messageType, it.messageEid)
                is NavigateToUser -> navigateToUserScreen(it.userEid)
                is NavigateToUserFailed -> if (it.reasonNavigateFailed is ReasonNavigateFailed.UserAnonymized) {
                    // Only the anonymized-user reason gives feedback. Any other failure reason is
                    // dropped silently.
                    Toast.makeText(context, R.string.CONVERSATION_DELETED_USER_BANNER, Toast.LENGTH_LONG).show()
                }
                is NavigateToCompose -> navigateToComposeActivity(it.messageType, it.recipientEid, it.isSingleRecipient)
            }
        }

        // Shown only while the fragment has a view. Otherwise the pin message is skipped.
        state.pinMessage.get(state)?.let {
            view?.run { Snackbar.make(this, it, Snackbar.LENGTH_SHORT).show() }
        }

        // Errors are handed to the shared handler with the activity as context.
        state.error.get(state)?.let { error ->
            ErrorHandler.handleError(requireActivity(), error)
        }

        // Looks up the voted poll's position by eid and redraws just that item with the animation
        // flag set.
        state.animateVotedPoll.get(state)?.let { poll ->
            val index = adapter.items.indexOfFirst { poll.eid == (it as Message).eid }
            adapter.updateItem(poll, index, true)
        }
    }

    /**
     * For a restriction other than the two known ones, the texts keep whatever the last render
     * left in them. The empty layout is still shown.
     */
    private fun renderEmptyView(state: ViewState, timelineRestriction: TimelineRestriction? = null) {
        when (state) {
            ViewState.EMPTY -> {
                emptyTitleTextView.text = getString(R.string.NO_DATA_TITLE)
                emptyDescriptionTextView.text = getString(R.string.TIMELINE_EMPTY_TEXT)
            }
            ViewState.RESTRICTED -> {
                when (timelineRestriction) {
                    BlockedForExternalUser -> {
                        emptyTitleTextView.text = getString(R.string.PROFILE_NO_ACCESS_TITLE)
                        emptyDescriptionTextView.text = getString(R.string.PROFILE_NO_ACCESS_TEXT)
                    }
                    AnonymizedProfile -> {
                        emptyTitleTextView.text = getString(R.string.PROFILE_NO_ACCESS_ANONYMIZED_USER_TITLE)
                        emptyDescriptionTextView.text = getString(R.string.PROFILE_NO_ACCESS_ANONYMIZED_USER_TEXT)
                    }
                    else -> {
                        // Nothing to add to the empty view.
                    }
                }
            }
            else -> {
                // Nothing to add to the empty view.
            }
        }

        showView(state)
    }

    /**
     * renderItems must capture the old first item before setItemsWithDiffs replaces adapter.items.
     */
    private fun renderItems(items: List<Message>) {
        val oldFirst = adapter.items.firstOrNull() as? Message
        val newFirst = items.firstOrNull()

        // The diff callback compares the current adapter list with the new one, so only changed
        // rows are redrawn.
        adapter.setItemsWithDiffs(items, CommonDiffUtilCallback(adapter.items, items))

        val layoutManager = recyclerView.layoutManager as LinearLayoutManager

        // Uses equals, so a first item that is equal but a new instance does not count as changed.
        val firstItemChanged = oldFirst != newFirst
        val firstItemVisible = layoutManager.findFirstVisibleItemPosition() == 0
        // Position 0 counts as visible at the top only if it is attached, starts at or above the
        // list top, and has less than half its height scrolled off. With height 200: top 0 passes,
        // top -99 passes, top -100 fails.
        val firstItemTopVisible = layoutManager.findViewByPosition(0)?.run {
            top <= 0 && -top < height / 2
        } ?: false

        // Jumps to a new first item only when the user was already at the top. Otherwise their
        // scroll position is kept.
        if (firstItemChanged && firstItemVisible && firstItemTopVisible) {
            recyclerView.scrollToPosition(0)
        }
    }

    /**
     * This calls the overload below, which uses viewModel and networkEid, so it relies on
     * onViewCreated having run.
     */
    override fun onUpdateRequired(receiver: ActivityConfigurationReceiver) {
        this.receiver = receiver
        onUpdateRequired()
    }

    /**
     * Resets the configuration to no FAB before compose options load. The real FAB state arrives
     * later through state.fabState in onChanged.
     */
    private fun onUpdateRequired() {
        with(
            ActivityConfiguration(
                getString(R.string.MENU_ITEM_TIMELINE),
                4f,
                FabState.NONE,
                false
            )
        ) {
            receiver?.update(this)
            fragmentBridgeViewModel?.updateActivityConfiguration(R.id.timelineScreen, this)
        }

        // The results of this load come back as the fabState that onChanged turns into the final
        // configuration.
        viewModel.loadComposeOptions(networkEid, groupEid, userEid)
    }

    /**
     * Only four FAB actions open a compose flow. Any other action returns without calling the view
     * model. The view model answers with a NavigateToCompose event.
     */
    override fun onFabClicked(fabAction: FabAction) {
        val type = when (fabAction) {
            FabAction.UPDATE -> MessageModel.Type.UPDATE
            FabAction.POLL -> MessageModel.Type.POLL
            FabAction.NEWS -> MessageModel.Type.NEWS
            FabAction.START_CHAT -> MessageModel.Type.PRIVATE
            else -> return
        }
        viewModel.openComposeScreen(type, networkEid, groupEid, userEid)
    }

    /**
     * Option choices come back from MessageOptionsFragment. Most go straight to the view model,
     * whose result shows up in the next state.
     */
    override fun applyMessageAction(actionData: MessageOptionsFragment.ActionsListener.ActionData) {
        val messageEid = actionData.messageEid
        // Converts the legacy type value carried in actionData into MessageModel.Type.
        val messageType = MessageModel.Type.fromLegacy(actionData.messageType)

        when (actionData.optionType) {
            OptionType.DELETE -> viewModel.delete(networkEid, messageEid, messageType)
            OptionType.EDIT -> viewModel.openEditMessage(messageEid, messageType)
            // Translate opens the detail screen with isTranslate true and without the add-comment
            // box.
            OptionType.TRANSLATE -> handleMessageClicked(messageEid, messageType, false, true)
            OptionType.NOTIFICATIONS_OFF -> viewModel.changeSubscribed(networkEid, messageEid, false)
            OptionType.NOTIFICATIONS_ON -> viewModel.changeSubscribed(networkEid, messageEid, true)
            OptionType.NOT_COMMENTABLE -> viewModel.changeCommentable(networkEid, messageEid, false)
            OptionType.COMMENTABLE -> viewModel.changeCommentable(networkEid, messageEid, true)
            OptionType.UNLOCK -> viewModel.changeLocked(networkEid, messageEid, messageType, false)
            OptionType.LOCK -> viewModel.changeLocked(networkEid, messageEid, messageType, true)
            // Pinning is the only option that passes the user-chosen date.
            OptionType.PIN -> viewModel.pin(networkEid, messageEid, actionData.chosenDate)
            OptionType.UNPIN -> viewModel.unpin(networkEid, messageEid)
            OptionType.UN_VOTE -> viewModel.retractVote(networkEid, messageEid)
            OptionType.END_POLL -> viewModel.endPoll(networkEid, messageEid)
            OptionType.CANCEL_EVENT -> viewModel.cancelEvent(networkEid, messageEid)
            OptionType.REINSTATE_EVENT -> viewModel.reinstateEvent(networkEid, messageEid)
            // Edit history opens directly rather than through a view-model navigation event.
            OptionType.EDIT_HISTORY -> startActivity(EditHistoryActivity.getIntent(requireContext(), networkEid, messageEid))
            OptionType.REMOVE_TRANSLATION -> viewModel.removeTranslation(messageEid)
        }
    }

    /**
     * Called by the reminder dialog. requireNotNull throws if the view is already gone. The
     * snackbar action opens the default reminder settings for this network.
     */
    override fun onEventReminderSetSuccess(message: String) {
        val rootView = requireNotNull(view)
        Snackbar.make(rootView, message, Snackbar.LENGTH_LONG).apply {
            setAction(R.string.EVENT_REMINDER_DEFAULT_SETTINGS) {
                startActivity(DefaultEventReminderSettingsActivity.newIntent(requireContext(), networkEid))
            }
            setActionTextColor(requireContext().getColorCompat(R.color.event_reminder_snackbar_action_color))
            show()
        }
    }

    /**
     * EMPTY and RESTRICTED share the same empty layout and differ only in its texts.
     */
    enum class ViewState {
        EMPTY,
        ERROR,
        LOADING,
        CONTENT,
        RESTRICTED
    }

    /**
     * Exactly one container ends up visible. The list itself lives inside pullToRefresh, so
     * CONTENT shows both.
     */
    private fun showView(state: ViewState) {
        pullToRefresh.visible = state == ViewState.CONTENT
        errorLayout.visible = state == ViewState.ERROR
        loadingLayout.visible = state == ViewState.LOADING
        emptyLayout.visible = state == ViewState.EMPTY || state == ViewState.RESTRICTED
    }

    /**
     * Builds one delegate per tile type. In every delegate, onClick opens the detail screen and
     * onShowComments opens it with the comment box. Likes, recipients and event status go through
     * the view model, while author and likers open screens directly.
     */
    private fun setupAdapter(context: Context): DelegatableAdapter {
        return DelegatableAdapter().apply {
            addDelegate(
                EventTileDelegate(
                    context,
                    onClick = { handleMessageClicked(it.eid, it.type, false) },
                    onMore = { handleMessageOptions(it) },
                    onShowComments = { handleMessageClicked(it.eid, it.type, true) },
                    onStatusChange = { message, status -> viewModel.changeEventStatus(networkEid, message, status) },
                    onRecipients = { viewModel.openRecipients(networkEid, it.eid) },
                    onLike = { viewModel.changeLike(networkEid, it) },
                    onLikers = { navigateToLikersScreen(it.eid) },
                    onOpenReminderSettings = ::navigateToReminderSettingsDialog
                )
            )
            // The news tile adds author navigation but has no attachment or slider handling.
            addDelegate(
                NewsTileDelegate(context, stringProvider,
                    onClick = { handleMessageClicked(it.eid, it.type, false) },
                    onMore = { handleMessageOptions(it) },
                    onAuthor = { navigateToUserScreen(it) },
                    onShowComments = { handleMessageClicked(it.eid, it.type, true) },
                    onRecipients = { viewModel.openRecipients(networkEid, it.eid) },
                    onLike = { viewModel.changeLike(networkEid, it) },
                    onLikers = { navigateToLikersScreen(it.eid) }
                )
            )
            // Update tiles also route attachment taps and image sliders.
            addDelegate(
                UpdateTileDelegate(context, stringProvider,
                    onClick = { handleMessageClicked(it.eid, it.type, false) },
                    onMore = { handleMessageOptions(it) },
                    onAuthor = { navigateToUserScreen(it) },
                    onShowComments = { handleMessageClicked(it.eid, it.type, true) },
                    onRecipients = { viewModel.openRecipients(networkEid, it.eid) },
                    onLike = { viewModel.changeLike(networkEid, it) },
                    onLikers = { navigateToLikersScreen(it.eid) },
                    onAttachmentClick = { handleAttachmentClick(it) },
                    onSliderClick = { slider, position -> navigateToSliderScreen(slider, position) }
                )
            )
            // Same callbacks as the update tile, plus onNavigateToApp, which leads to
            // navigateToAppScreen.
            addDelegate(
                AppUpdateTileDelegate(context, stringProvider,
                    onClick = { handleMessageClicked(it.eid, it.type, false) },
                    onMore = { handleMessageOptions(it) },
                    onAuthor = { navigateToUserScreen(it) },
                    onNavigateToApp = { navigateToAppScreen(it) },
                    onShowComments = { handleMessageClicked(it.eid, it.type, true) },
                    onRecipients = { viewModel.openRecipients(networkEid, it.eid) },
                    onLike = { viewModel.changeLike(networkEid, it) },
                    onLikers = { navigateToLikersScreen(it.eid) },
                    onAttachmentClick = { handleAttachmentClick(it) },
                    onSliderClick = { slider, position -> navigateToSliderScreen(slider, position) }
                )
            )
            // Poll answers go through handleAnswerClick, which decides between voting and
            // retracting.
            addDelegate(
                PollTileDelegate(context, stringProvider,
                    onAnswer = { messageEid, answerEid, isChecked -> handleAnswerClick(isChecked, messageEid, answerEid) },
                    onClick = { handleMessageClicked(it.eid, it.type, false) },
                    onMore = { handleMessageOptions(it) },
                    onAuthor = { navigateToUserScreen(it) },
                    onShowComments = { handleMessageClicked(it.eid, it.type, true) },
                    onRecipients = { viewModel.openRecipients(networkEid, it.eid) },
                    onLike = { viewModel.changeLike(networkEid, it) },
                    onLikers = { navigateToLikersScreen(it.eid) }
                )
            )

            // Group membership taps reach the host only if the activity implements
            // PinnedMessageListener. Otherwise the cast gives null and nothing happens.
            addDelegate(
                GroupMembershipDelegate(context) {
                    (activity as? PinnedMessageListener)?.onPinnedMessageClicked(it)
                }
            )
        }
    }

    /**
     * An unchecked answer votes at once. A checked one asks for confirmation first, then retracts
     * the vote for the whole message, since retractVote takes only the message eid.
     */
    private fun handleAnswerClick(isChecked: Boolean, messageEid: String, answerEid: String) {
        when {
            !isChecked -> viewModel.vote(networkEid, messageEid, answerEid)
            else -> {
                AlertDialog.Builder(requireContext(), R.style.AppCompatAlertDialogStyle).apply {
                    setTitle(getString(R.string.CONFIRM_RETRACT_VOTE))
                    setMessage(getString(R.string.CONFIRM_RETRACT_VOTE_DESCRIPTION))
                    setPositiveButton(getString(R.string.RETRACT)) { _, _ -> viewModel.retractVote(networkEid, messageEid) }
                    // A null listener leaves the cancel button to just dismiss the dialog.
                    setNegativeButton(getString(R.string.ACTION_CANCEL), null)
                }.create()
                    .show()
            }
        }
    }

    /**
     * One observer handles both banner sources. DND is always observed, while announcements are
     * observed and subscribed only on the network timeline.
     */
    private fun setupBanners() {
        val bannerObserver = TimelineFragmentSetupBannersBannerObserverClosure(
            this,
            PlatformAnnouncementRenderer(
                layout = platformAnnouncementCardView,
                dismissAnnouncementClickListener = {
                    platformAnnouncementViewModel.dismissAnnouncement()
                },
                openAnnouncementUrlClickListener = {
                    with(requireActivity()) {
                        // Opens the announcement link in whatever app handles ACTION_VIEW for that
                        // URI.
                        startActivity(Intent(Intent.ACTION_VIEW, it.toUri()))
                    }
                }
            )
        )

        dndViewModel.observeUiState(viewLifecycleOwner, bannerObserver)
        with(platformAnnouncementViewModel) {
            if (isNetworkTimeline()) {
                observeUiState(viewLifecycleOwner, bannerObserver)
                subscribe()
            }
        }
    }

    /**
     * Announcements take priority over DND. The DND container shows only when DND is enabled and
     * no announcement card is visible, and any announcement hides it.
     */
    internal fun applyBannerVisibilityPriority(bannerUiState: BannerUiState?) {
        when (bannerUiState) {
            is BannerUiState.DndUiState -> dndContainer.visible =
                (bannerUiState.dnd?.dndEnabled ?: false) && !platformAnnouncementCardView.visible

            is BannerUiState.PlatformAnnouncementUiState -> {
                if (bannerUiState.platformAnnouncementUiModel != null) {
                    dndContainer.visible = false
                } else {
                    // With no announcement, the DND state is posted again so the DND branch gets
                    // to re-check its visibility.
                    dndViewModel.rePostDndUiState()
                }
                // Card visibility follows whether an announcement model is present.
                platformAnnouncementCardView.visible = bannerUiState.platformAnnouncementUiModel != null
            }
            else -> {
            }
        }
    }

    /**
     * Update and app-update tiles share the update detail screen. The other request codes used
     * here are not handled in onActivityResult, and unsupported types are only logged.
     */
    private fun handleMessageClicked(messageEid: String, type: MessageModel.Type, openAddComment: Boolean, isTranslate: Boolean? = false) {
        when (type) {
            MessageModel.Type.UPDATE -> navigateToUpdate(messageEid, openAddComment, isTranslate)
            MessageModel.Type.EVENT -> startActivityForResult(
                EventDetailActivity.getIntent(requireContext(), networkEid, messageEid, openAddComment),
                5
            )
            MessageModel.Type.NEWS -> startActivityForResult(
                NewsDetailActivity.getIntent(requireContext(), networkEid, messageEid, openAddComment, isTranslate),
                6
            )
            MessageModel.Type.POLL -> startActivityForResult(
                PollDetailActivity.getIntent(requireContext(), networkEid, messageEid, openAddComment),
                7
            )
            MessageModel.Type.APP_UPDATE -> navigateToUpdate(messageEid, openAddComment, isTranslate)

            else -> Logger.reportWarning(TAG, "not implemented: $type")
        }
    }

    /**
     * isTranslate is passed through to the detail intent unchanged.
     */
    private fun navigateToUpdate(messageEid: String, openAddComment: Boolean, isTranslate: Boolean? = false) {
        startActivityForResult(
            UpdateDetailActivity.getIntent(requireContext(), networkEid, messageEid, openAddComment, isTranslate),
            2
        )
    }

    /**
     * Options are offered only for these five types. The listener is set so the user's choice
     * returns through applyMessageAction, and the sheet is not shown if fragmentManager is null.
     */
    private fun handleMessageOptions(message: Message) {
        when (message.type) {
            MessageModel.Type.UPDATE, MessageModel.Type.APP_UPDATE, MessageModel.Type.NEWS, MessageModel.Type.EVENT, MessageModel.Type.POLL -> {
                MessageOptionsFragment.newInstance(
                    message.eid,
                    message.type.type,
                    networkEid,
                    listOf(OptionType.REMOVE_TRANSLATION)
                ).apply {
                    listener = this@TimelineFragment
                }
                    .let { optionsFragment ->
                        fragmentManager?.let { optionsFragment.show(it, MessageOptionsFragment.TAG) }
                    }
            }
            else -> Logger.reportWarning(TAG, "not implemented: ${message.type}")
        }
    }

    /**
     * If ensureStoragePermission returns false, nothing is downloaded on this tap. Attachment
     * kinds not listed here are ignored.
     */
    private fun handleAttachmentClick(attachmentUiModel: AttachmentUiModel) {
        when (attachmentUiModel) {
            is AttachmentUiModel.Image -> startActivity(
                FullscreenImageActivity.getStartIntent(
                    requireContext(),
                    attachmentUiModel.url,
                    attachmentUiModel.name
                )
            )
            is AttachmentUiModel.File -> {
                if (PermissionUtil.ensureStoragePermission(requireActivity())) {
                    viewModel.downloadFile(networkEid, attachmentUiModel)
                }
            }
            is AttachmentUiModel.Video -> startActivity(
                VideoActivity.getStartIntent(
                    activity,
                    attachmentUiModel.hls,
                    attachmentUiModel.url,
                    attachmentUiModel.name
                )
            )
            is AttachmentUiModel.Url -> startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(attachmentUiModel.url)))
            else -> {}
        }
    }

    /**
     * Builds two parallel lists in attachment order, so images[i] matches labels[i]. selectedItem
     * is the starting index.
     */
    private fun navigateToSliderScreen(slider: AttachmentUiModel.Slider, selectedItem: Int) {
        val images = slider.attachments.map { it.url }.toCollection(ArrayList())
        val labels = slider.attachments.map { it.name }.toCollection(ArrayList())
        startActivity(FullscreenImageActivity.getStartIntent(requireContext(), selectedItem, images, labels))
    }

    private fun navigateToRecipientsScreen(messageEid: String) {
        startActivity(RecipientListActivity.getStartIntent(requireContext(), networkEid, messageEid))
    }

    private fun navigateToAppScreen(appEid: String) {
        // Intentionally does nothing.
    }

    private fun navigateToUserScreen(userEid: String) {
        startActivity(UserActivity.getStartIntent(requireContext(), networkEid, userEid))
    }

    private fun navigateToGroupScreen(groupEid: String) {
        startActivity(GroupActivity.getStartIntent(requireContext(), networkEid, groupEid))
    }

    /**
     * Started from the context rather than from the fragment, so no result comes back.
     */
    private fun navigateToLikersScreen(messageEid: String) {
        val likersIntent = UserListActivity.getLikersIntent(requireContext(), networkEid, messageEid)
        requireContext().startActivity(likersIntent)
    }

    /**
     * The dialog reports success through onEventReminderSetSuccess, because this fragment is set
     * as its listener.
     */
    private fun navigateToReminderSettingsDialog(messageEid: String) {
        val dialogFragment = EventReminderSettingsDialogFragment.newInstance(networkEid, messageEid).apply {
            listener = this@TimelineFragment
        }
        dialogFragment.show(requireFragmentManager(), EventReminderSettingsDialogFragment.TAG)
    }

    /**
     * Only polls and updates have edit screens here. Any other type is ignored.
     */
    private fun navigateToEditActivity(type: MessageModel.Type, messageEid: String) {
        if (type == MessageModel.Type.POLL) navigateToEditPoll(messageEid)
        else if (type == MessageModel.Type.UPDATE) navigateToEditMessage(messageEid)
    }

    /**
     * For PRIVATE, the value passed as messageEid is the recipientEid from NavigateToCompose. It
     * opens a chat instead of a compose screen.
     */
    private fun navigateToComposeActivity(type: MessageModel.Type, messageEid: String, isSingleRecipient: Boolean) {
        when (type) {
            MessageModel.Type.UPDATE -> navigateToComposeUpdateActivity(messageEid, isSingleRecipient)
            MessageModel.Type.NEWS -> navigateToComposeNewsActivity(messageEid, isSingleRecipient)
            MessageModel.Type.POLL -> navigateToComposePollActivity(messageEid, isSingleRecipient)
            MessageModel.Type.PRIVATE -> navigateToConversationActivity(messageEid)
            else -> Logger.reportWarning(TAG, "not implemented: $type")
        }
    }

    private fun navigateToConversationActivity(messageEid: String) {
        startActivity(InboxActivity.getStartChatIntent(requireContext(), messageEid))
    }

    /**
     * The news intent receives isSingleRecipient as is.
     */
    private fun navigateToComposeNewsActivity(messageEid: String, isSingleRecipient: Boolean) {
        startActivityForResult(
            ComposeNewsActivity.newNewsIntent(requireContext(), networkEid, messageEid, isSingleRecipient),
            COMPOSE_MESSAGE_REQUEST_CODE
        )
    }

    /**
     * The update and poll intents receive the negation, !isSingleRecipient, unlike the news
     * intent.
     */
    private fun navigateToComposeUpdateActivity(messageEid: String, isSingleRecipient: Boolean) {
        startActivityForResult(
            ComposeMessageActivity.newUpdateIntent(requireContext(), networkEid, messageEid, !isSingleRecipient),
            COMPOSE_MESSAGE_REQUEST_CODE
        )
    }

    private fun navigateToComposePollActivity(messageEid: String, isSingleRecipient: Boolean) {
        startActivityForResult(
            ComposePollActivity.newPollIntent(requireContext(), networkEid, messageEid, !isSingleRecipient),
            COMPOSE_MESSAGE_REQUEST_CODE
        )
    }

    private fun navigateToEditMessage(messageEid: String) {
        startActivity(ComposeMessageActivity.editUpdateIntent(requireContext(), networkEid, messageEid))
    }

    private fun navigateToEditPoll(messageEid: String) {
        startActivity(ComposePollActivity.editPollIntent(requireContext(), networkEid, messageEid))
    }

    /**
     * Implemented by a host activity that wants group membership tile clicks, as used by the
     * GroupMembershipDelegate setup.
     */
    interface PinnedMessageListener {
        fun onPinnedMessageClicked(model: GroupMembershipTileUiModel)
    }
}
