/*
 * Shows one poll in full, with its comments and a comment composer beneath it. onCreate reads the
 * network and poll ids from the intent, builds the renderers and asks the view model to load the
 * poll. The activity then observes PollState itself: each state drives the refresh spinner,
 * redraws the poll through the renderers and acts on a pending navigation target. Choices made in
 * the message options sheet come back through applyMessageAction and become view model calls. The
 * view model in turn reports them as new states.
 */
package com.vallelix.ui.activities.polls

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.Menu
import android.view.MenuItem
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.vallelix.controller.adapter.delegates.renderers.AnswersRenderer
import com.vallelix.controller.adapter.delegates.renderers.BodyRenderer
import com.vallelix.controller.adapter.delegates.renderers.InteractionRenderer
import com.vallelix.controller.adapter.delegates.renderers.RestrictionRenderer
import com.vallelix.controller.adapter.delegates.renderers.TileHeaderRenderer
import com.vallelix.controller.adapter.delegates.renderers.TimestampRenderer
import com.vallelix.controller.adapter.delegates.renderers.UserAuthorAvatarRenderer
import com.vallelix.extensions.setVisible
import com.vallelix.model.domain.MessageModel
import com.vallelix.ui.activities.EditHistoryActivity
import com.vallelix.ui.activities.compose.ComposePollActivity
import com.vallelix.ui.activities.profile.user.UserActivity
import com.vallelix.ui.activities.users.UserListActivity
import com.vallelix.ui.fragments.CommentsListFragment
import com.vallelix.ui.fragments.ComposeCommentFragment
import com.vallelix.ui.fragments.options.message.MessageOptionsFragment
import com.vallelix.ui.models.AuthorState
import com.vallelix.ui.models.PollTileUiModel
import com.vallelix.ui.state.UiStateRender
import com.vallelix.ui.view.actionItemBadge.ActionItemBadge
import com.vallelix.usecase.OptionType
import com.vallelix.usecase.StringProvider
import com.vallelix.util.Logger
import com.vallelix.util.NetworkColors
import com.vallelix.util.UiUtils
import com.vallelix.viewmodel.delegates.messageactions.CloseScreen
import com.vallelix.viewmodel.delegates.messageactions.NavigateToEdit
import com.vallelix.viewmodel.delegates.messageactions.NavigateToUserFailed
import com.vallelix.viewmodel.delegates.messageactions.ReasonNavigateFailed
import com.vallelix.viewmodel.polls.PollDetailViewModel
import com.vallelix.viewmodel.polls.PollState
import dagger.android.AndroidInjection
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_polls_detail.*
import nl.vallelix.vallelix.R

/**
 * The activity is its own PollState observer and its own listener for the options sheet, so both
 * view model output and sheet choices end up in this class.
 */
class PollDetailActivity : AppCompatActivity(), MessageOptionsFragment.ActionsListener, UiStateRender<PollState>, Observer<PollState> {

    /**
     * Both injected fields are filled by AndroidInjection at the top of onCreate; initRenderers
     * needs stringProvider, so it must run after that.
     */
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var stringProvider: StringProvider

    internal lateinit var viewModel: PollDetailViewModel

    /**
     * Assigned from intent extras in onCreate and read lazily by click listeners and renderer
     * lambdas, so those must not fire before onCreate has set them.
     */
    internal lateinit var networkEid: String
    internal lateinit var pollEid: String

    /**
     * Falls back to false when the intent carries no compose-comment extra.
     */
    private var isForcingComposeComment = false

    private lateinit var tileHeaderRenderer: TileHeaderRenderer<PollTileUiModel>
    private lateinit var avatarRenderer: UserAuthorAvatarRenderer<PollTileUiModel>
    private lateinit var timestampRenderer: TimestampRenderer
    private lateinit var bodyRenderer: BodyRenderer
    private lateinit var interactionRenderer: InteractionRenderer
    private lateinit var restrictionRenderer: RestrictionRenderer
    private lateinit var answersRenderer: AnswersRenderer

    companion object {
        /**
         * Request code sent with the edit-poll intent started from onChanged.
         */
        const val EDIT_POLL_REQUEST_CODE = 2

        private val TAG = PollDetailActivity::class.java.simpleName

        private const val COMPOSE_COMMENT_EXTRA = "COMPOSE_COMMENT"
        private const val NETWORK_EID_EXTRA = "NETWORK_EID"
        private const val MESSAGE_EID_EXTRA = "MESSAGE_EID"

        /**
         * Callers should build the intent here so the extra keys match the ones onCreate reads
         * back.
         */
        @JvmStatic
        fun getIntent(context: Context, networkId: String, pollEid: String, isForcingComposeComment: Boolean): Intent =
            Intent(context, PollDetailActivity::class.java)
                .putExtra(COMPOSE_COMMENT_EXTRA, isForcingComposeComment)
                .putExtra(NETWORK_EID_EXTRA, networkId)
                .putExtra(MESSAGE_EID_EXTRA, pollEid)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection happens before super.onCreate so that the injected fields are set before any
        // other setup uses them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        UiUtils.updateToolbarFgAndStatusBarColors(this)
        setContentView(R.layout.activity_polls_detail)

        initToolbar()
        // initRenderers looks up pollLinearLayout, so it has to come after setContentView; its
        // lambdas read networkEid and pollEid only when invoked, so assigning the ids afterwards
        // is fine.
        initRenderers()

        networkEid = intent.getStringExtra(NETWORK_EID_EXTRA)
        pollEid = intent.getStringExtra(MESSAGE_EID_EXTRA)
        isForcingComposeComment = intent.getBooleanExtra(COMPOSE_COMMENT_EXTRA, false)

        viewModel = ViewModelProvider(this, viewModelFactory).get(PollDetailViewModel::class.java)
        // With the activity as both lifecycle owner and observer, every new PollState arrives in
        // onChanged.
        viewModel.observeUiState(this, this)

        viewModel.loadPoll(networkEid, pollEid)

        // After a configuration change the fragment manager has already restored the comments
        // fragment, so it is reused; a fresh instance is only created, and only attached below, on
        // first creation.
        val commentsListFragment = (supportFragmentManager.findFragmentById(R.id.commentsListContainer) as CommentsListFragment?)
            ?: CommentsListFragment.newInstance(networkEid, pollEid)

        // Pull-to-refresh reloads the poll and tells the same comments fragment to refresh,
        // keeping both halves of the screen in step.
        pollDetailSwipeRefreshLayout.setOnRefreshListener {
            viewModel.loadPoll(networkEid, pollEid)
            commentsListFragment.onRefresh()
        }

        // The fragments are added only when there is no saved state, because restored fragments
        // would otherwise be added twice. commitNow attaches them at once, so
        // focusInputOnComposeComment can find the composer right away.
        if (savedInstanceState == null) {
            val composeCommentFragment = ComposeCommentFragment.newCommentInstance(networkEid, pollEid, isForcingComposeComment)

            supportFragmentManager.beginTransaction().apply {
                add(R.id.commentsListContainer, commentsListFragment)
                add(R.id.composeCommentContainer, composeCommentFragment)
                commitNow()
            }
        }
    }

    private fun initRenderers() {
        val parentContainer = findViewById<LinearLayout>(R.id.pollLinearLayout)

        // The second argument is an empty lambda; the trailing lambda opens the poll's recipient
        // list through the view model.
        tileHeaderRenderer = TileHeaderRenderer(
            parentContainer,
            {}
        ) { viewModel.openRecipients(networkEid, pollEid) }
        avatarRenderer = UserAuthorAvatarRenderer(parentContainer)
        interactionRenderer = InteractionRenderer(parentContainer)
        restrictionRenderer = RestrictionRenderer(parentContainer, stringProvider)
        timestampRenderer = TimestampRenderer(parentContainer, stringProvider)
        bodyRenderer = BodyRenderer(parentContainer)
        // The AnswersRenderer receives a wrapper built from this activity, an empty lambda and
        // true.
        answersRenderer = AnswersRenderer(parentContainer, stringProvider, PollDetailActivityInitRenderersClosure2(this), {}, true)
    }

    private fun initToolbar() {
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_back_white_24dp)
        supportActionBar?.setTitle(getString(R.string.POLL))
        UiUtils.updateToolbarBgColors(toolbar)
    }

    override fun onChanged(state: PollState?) {
        // A null state is ignored, so the screen keeps whatever it last showed.
        if (state == null) return

        pollDetailSwipeRefreshLayout.isRefreshing = state.isLoading

        state.poll?.let(::renderPoll)

        // The navigation target is read through state.navigateTo.get(state); only the three cases
        // below are acted on and any other value is ignored.
        state.navigateTo.get(state)?.let {
            when (it) {
                is NavigateToEdit ->
                    startActivityForResult(
                        ComposePollActivity.editPollIntent(
                            this,
                            networkEid,
                            it.messageEid
                        ),
                        EDIT_POLL_REQUEST_CODE
                    )
                is NavigateToUserFailed ->
                    if (it.reasonNavigateFailed is ReasonNavigateFailed.UserAnonymized) {
                        Toast.makeText(this, R.string.CONVERSATION_DELETED_USER_BANNER, Toast.LENGTH_LONG).show()
                    }
                is CloseScreen -> finish()
            }
        }
    }

    private fun renderPoll(poll: PollTileUiModel) {
        // Listeners are set again on every render, each replacing the previous one. The like
        // button sends the opposite of its current selection: if it is selected, changeLike gets
        // false.
        likeImageButton.setOnClickListener {
            viewModel.changeLike(networkEid, pollEid, likeImageButton.isSelected.not())
        }
        countersLikesTextView.setOnClickListener { navigateToLikersScreen(pollEid) }
        commentImageButton.setOnClickListener { focusInputOnComposeComment() }
        messageAvatarImageView.setOnClickListener { navigateToAuthor(poll) }

        val networkColors = NetworkColors.getInstance()
        messageHeaderTextView.setLinkTextColor(networkColors.themePrimaryTextColor)
        messageHeaderTextView.movementMethod = LinkMovementMethod.getInstance()

        tileHeaderRenderer.render(poll)

        interactionRenderer.render(poll.interactions)

        restrictionRenderer.render(poll)

        timestampRenderer.render(poll)

        answersRenderer.render(poll)

        // The body is rendered from a copy that keeps the first body field and forces the second
        // to false.
        bodyRenderer.render(poll.copy(body = poll.body.copy(poll.body.component1(), false)))

        avatarRenderer.render(poll)

        messageTitleTextView.text = poll.title
        // A blank title such as "  " hides the view instead of showing empty space.
        messageTitleTextView.setVisible(poll.title.isNotBlank())
    }

    private fun navigateToAuthor(author: PollTileUiModel) {
        // For an author who is not anonymized but has a null authorEid, nothing happens.
        if (author.authorState != AuthorState.ANONYMIZED) {
            author.authorEid?.let { authorEid ->
                navigateToUserScreen(authorEid)
            }
        } else {
            Toast.makeText(this, R.string.CONVERSATION_DELETED_USER_BANNER, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar up arrow behaves like the system back button.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            R.id.action_options -> {
                // The options sheet gets this activity as listener, so the chosen option comes
                // back through applyMessageAction.
                val messageOptionsDialog = MessageOptionsFragment.newInstance(pollEid, MessageModel.Type.POLL.type, networkEid)
                messageOptionsDialog.listener = this
                messageOptionsDialog.show(supportFragmentManager, MessageOptionsFragment.TAG)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.message_menu, menu)

        menu.findItem(R.id.action_options).apply {
            isVisible = true
            // The overflow icon is set with a badge count of 0.
            ActionItemBadge.update(
                this@PollDetailActivity, this, R.drawable.ic_more_vert_white_24dp,
                getString(R.string.ACTIONSHEET_MESSAGE_OPTIONS_TITLE), 0
            )
        }

        return super.onCreateOptionsMenu(menu)
    }

    /**
     * The legacy message type from the sheet is converted once and passed to the calls that need
     * it. END_POLL uses this screen's pollEid rather than the messageEid in the action data. EDIT
     * goes through the view model, which answers with NavigateToEdit in onChanged. Unhandled
     * options are only logged as warnings.
     */
    override fun applyMessageAction(actionData: MessageOptionsFragment.ActionsListener.ActionData) = with(actionData) {
        val messageTypeModel = MessageModel.Type.fromLegacy(messageType)
        when (optionType) {
            OptionType.DELETE -> {
                viewModel.delete(networkEid, messageEid, messageTypeModel)
            }
            OptionType.UN_VOTE -> {
                viewModel.retractVote(networkEid, messageEid)
            }
            OptionType.NOTIFICATIONS_OFF -> {
                viewModel.changeSubscribed(networkEid, messageEid, false)
            }
            OptionType.NOTIFICATIONS_ON -> {
                viewModel.changeSubscribed(networkEid, messageEid, true)
            }
            OptionType.NOT_COMMENTABLE -> {
                viewModel.changeCommentable(networkEid, messageEid, commentable = false)
            }
            OptionType.COMMENTABLE -> {
                viewModel.changeCommentable(networkEid, messageEid, commentable = true)
            }
            OptionType.UNLOCK -> {
                viewModel.changeLocked(networkEid, messageEid, messageTypeModel, locked = false)
            }
            OptionType.LOCK -> {
                viewModel.changeLocked(networkEid, messageEid, messageTypeModel, locked = true)
            }
            OptionType.END_POLL -> {
                viewModel.endPoll(networkEid, pollEid)
            }
            OptionType.EDIT -> {
                viewModel.openEditMessage(messageEid, messageTypeModel)
            }
            OptionType.EDIT_HISTORY -> {
                startActivity(EditHistoryActivity.getIntent(this@PollDetailActivity, networkEid, messageEid))
            }
            else -> {
                Logger.reportWarning(TAG, "not implemented: $optionType")
            }
        }
    }

    private fun navigateToUserScreen(authorEid: String) {
        startActivity(UserActivity.getStartIntent(this, networkEid, authorEid))
    }

    private fun navigateToLikersScreen(messageEid: String) {
        startActivity(UserListActivity.getLikersIntent(this, networkEid, messageEid))
    }

    private fun focusInputOnComposeComment() {
        // The cast is non-null, so it throws if no ComposeCommentFragment is in
        // composeCommentContainer; onCreate's commitNow puts it there on first creation.
        val composeCommentFragment =
            (supportFragmentManager.findFragmentById(R.id.composeCommentContainer) as ComposeCommentFragment)
        composeCommentFragment.showKeyboard()
    }
}
