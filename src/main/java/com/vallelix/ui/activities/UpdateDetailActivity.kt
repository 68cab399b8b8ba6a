/*
 * Shows one update, either a user-authored update or an app-authored one, together with its
 * comment list and a comment composer. onCreate reads the network and update ids from the intent,
 * creates the view model, subscribes to its state and requests a load. Each state delivered to
 * onChanged rebuilds updateWrapper and passes the model to a set of renderers that all draw into
 * updateContainerLayout. Clicks on likes, avatars, attachments and the options menu read
 * updateWrapper and either call back into the view model or start other activities.
 * isTranslatingMessage is kept across recreation so that reloads keep the same translation mode.
 */
package com.vallelix.ui.activities

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.vallelix.controller.adapter.delegates.renderers.AttachmentRenderer
import com.vallelix.controller.adapter.delegates.renderers.AuthorAvatarRenderer
import com.vallelix.controller.adapter.delegates.renderers.BodyRenderer
import com.vallelix.controller.adapter.delegates.renderers.InteractionRenderer
import com.vallelix.controller.adapter.delegates.renderers.RestrictionRenderer
import com.vallelix.controller.adapter.delegates.renderers.TileHeaderRenderer
import com.vallelix.controller.adapter.delegates.renderers.TimestampRenderer
import com.vallelix.controller.adapter.delegates.renderers.TranslationRenderer
import com.vallelix.controller.adapter.delegates.renderers.UserAuthorAvatarRenderer
import com.vallelix.error.ErrorHandler
import com.vallelix.model.domain.MessageModel
import com.vallelix.ui.activities.profile.user.UserActivity
import com.vallelix.ui.activities.users.UserListActivity
import com.vallelix.ui.fragments.CommentsListFragment
import com.vallelix.ui.fragments.ComposeCommentFragment
import com.vallelix.ui.fragments.options.message.MessageOptionsFragment
import com.vallelix.ui.models.AppUpdateTileUiModel
import com.vallelix.ui.models.AttachmentUiModel
import com.vallelix.ui.models.AuthorState
import com.vallelix.ui.models.HasOptions
import com.vallelix.ui.models.Likeable
import com.vallelix.ui.models.Message
import com.vallelix.ui.models.UpdateTileUiModel
import com.vallelix.ui.state.UiStateRender
import com.vallelix.ui.view.ComposeMessageActivity
import com.vallelix.usecase.OptionType
import com.vallelix.usecase.StringProvider
import com.vallelix.util.Logger
import com.vallelix.util.NetworkColors
import com.vallelix.util.PermissionUtil
import com.vallelix.util.UiUtils
import com.vallelix.viewmodel.delegates.messageactions.CloseScreen
import com.vallelix.viewmodel.delegates.messageactions.NavigateToEdit
import com.vallelix.viewmodel.delegates.messageactions.NavigateToUserFailed
import com.vallelix.viewmodel.delegates.messageactions.ReasonNavigateFailed
import com.vallelix.viewmodel.update.UpdateDetailViewModel
import com.vallelix.viewmodel.update.UpdateState
import dagger.android.AndroidInjection
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_update_detail.*
import nl.vallelix.ryanco.R

/**
 * Acts as the view model's state observer and as the listener for actions picked in the message
 * options sheet.
 */
class UpdateDetailActivity : AppCompatActivity(), MessageOptionsFragment.ActionsListener,
        UiStateRender<UpdateState>, Observer<UpdateState> {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var stringProvider: StringProvider

    private lateinit var viewModel: UpdateDetailViewModel
    /**
     * Set from the intent in onCreate and passed to every view model call and outgoing intent.
     */
    private lateinit var networkEid: String
    private lateinit var updateEid: String
    /**
     * Read once from the intent and handed to the compose fragment when it is first created.
     */
    private var isForcingComposeComment = false
    /**
     * Changed by the TRANSLATE and REMOVE_TRANSLATION options, saved in onSaveInstanceState, and
     * passed to every loadUpdate call so pull-to-refresh keeps the current mode.
     */
    private var isTranslatingMessage = false
    /**
     * Rebuilt from each new state and read by the click handlers; it stays null until the first
     * state arrives, so clicks before that do nothing.
     */
    private var updateWrapper: UpdateTileUiModelWrapper? = null

    /**
     * There are two header and two avatar renderers because user updates and app updates are
     * different model types; the remaining renderers are shared by both.
     */
    private lateinit var updateHeaderRenderer: TileHeaderRenderer<UpdateTileUiModel>
    private lateinit var appUpdateHeaderRenderer: TileHeaderRenderer<AppUpdateTileUiModel>
    private lateinit var updateAvatarRenderer: UserAuthorAvatarRenderer<UpdateTileUiModel>
    private lateinit var appUpdateAvatarRenderer: AuthorAvatarRenderer<AppUpdateTileUiModel>
    private lateinit var interactionRenderer: InteractionRenderer
    private lateinit var restrictionRenderer: RestrictionRenderer
    private lateinit var timestampRenderer: TimestampRenderer
    private lateinit var bodyRenderer: BodyRenderer
    private lateinit var translationRenderer: TranslationRenderer
    private lateinit var attachmentRenderer: AttachmentRenderer
    /**
     * Stays null until onCreateOptionsMenu runs; onChanged only toggles its visibility once it
     * exists.
     */
    private var optionsMenuItem: MenuItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so viewModelFactory and stringProvider are set
        // before anything uses them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        UiUtils.updateToolbarFgAndStatusBarColors(this)

        setContentView(R.layout.activity_update_detail)

        initToolbar()
        // The renderers and click listeners capture viewModel, which is only assigned further
        // down, but they read it only when a click happens, which is after onCreate has finished.
        initRenderers()

        networkEid = intent.getStringExtra("NETWORK_EID")
        updateEid = intent.getStringExtra("MESSAGE_EID")
        isForcingComposeComment = intent.getBooleanExtra("COMPOSE_COMMENT", false)
        // A value saved in the instance state wins over the intent extra, so a translation toggled
        // from the options menu survives rotation. On first launch the intent value is used, which
        // defaults to false.
        isTranslatingMessage = savedInstanceState?.getBoolean(TRANSLATE_MESSAGE) ?: intent.getBooleanExtra(
            TRANSLATE_MESSAGE, false
        )

        viewModel = ViewModelProvider(this, viewModelFactory).get(UpdateDetailViewModel::class.java)
        // Observing is set up before the load is requested, so the states produced by that load
        // reach onChanged.
        viewModel.observeUiState(this, this)
        viewModel.loadUpdate(networkEid, updateEid, isTranslatingMessage)
        if(isTranslatingMessage) viewModel.translate(networkEid, updateEid)

        // After recreation the fragment manager has already restored the comments fragment, so the
        // lookup returns that instance and the refresh listener targets the live list. A new
        // instance is created only when none is found.
        val commentsListFragment = supportFragmentManager.findFragmentById(R.id.commentsListContainer) as CommentsListFragment?
            ?: CommentsListFragment.newInstance(networkEid, updateEid)

        // A pull-to-refresh reloads the update and the comments together.
        updateDetailSwipeRefreshLayout.setOnRefreshListener {
            viewModel.loadUpdate(networkEid, updateEid, isTranslatingMessage)
            commentsListFragment.onRefresh()
        }

        // Fragments are added only on first creation, because restored fragments would otherwise
        // be added a second time.
        if (savedInstanceState == null) {
            val composeCommentFragment = ComposeCommentFragment.newCommentInstance(networkEid, updateEid, isForcingComposeComment)
            supportFragmentManager.beginTransaction().apply {
                add(R.id.commentsListContainer, commentsListFragment)
                add(R.id.composeCommentContainer, composeCommentFragment)
                // commitNow attaches both fragments synchronously, so findFragmentById can find
                // the compose fragment as soon as onCreate returns.
                commitNow()
            }
        }

        val palette = NetworkColors.getInstance()
        messageHeaderTextView.setLinkTextColor(palette.themePrimaryTextColor)
        messageHeaderTextView.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun initRenderers() {
        // The header click lambdas send author taps to the user screen and recipient taps to the
        // view model, always using the ids from the intent.
        updateHeaderRenderer = TileHeaderRenderer(
            layout = updateContainerLayout,
            userClickListener = { navigateToUserScreen(it) },
            recipientsClickListener = { viewModel.openRecipients(networkEid, updateEid) }
        )
        appUpdateHeaderRenderer = TileHeaderRenderer(
            layout = updateContainerLayout,
            userClickListener = { navigateToUserScreen(it) },
            recipientsClickListener = { viewModel.openRecipients(networkEid, updateEid) }
        )
        updateAvatarRenderer = UserAuthorAvatarRenderer(updateContainerLayout)
        appUpdateAvatarRenderer = AuthorAvatarRenderer(updateContainerLayout)
        interactionRenderer = InteractionRenderer(updateContainerLayout)
        restrictionRenderer = RestrictionRenderer(updateContainerLayout, stringProvider)
        timestampRenderer = TimestampRenderer(updateContainerLayout, stringProvider)
        bodyRenderer = BodyRenderer(updateContainerLayout)
        translationRenderer = TranslationRenderer(updateContainerLayout)
        attachmentRenderer = AttachmentRenderer(
            layout = updateContainerLayout,
            attachmentClickListener = { handleAttachmentClick(it) },
            sliderAttachmentClickListener = { attachment, index -> navigateToSliderScreen(attachment, index) }
        )

        // isLiked is null when no model has loaded yet, and then the tap is ignored. Otherwise the
        // opposite value is sent: if the update is currently liked, changeLike receives false.
        likeImageButton.setOnClickListener {
            updateWrapper?.isLiked()?.let { liked ->
                viewModel.changeLike(networkEid, updateEid, !liked)
            }
        }
        countersLikesTextView.setOnClickListener {
            navigateToLikersScreen(updateEid)
        }
        commentImageButton.setOnClickListener {
            focusInputOnComposeComment()
        }
        messageAvatarImageView.setOnClickListener {
            navigateToAuthor()
        }
    }

    @Suppress("ComplexCondition")
    private fun navigateToAuthor() {
        // A user update takes precedence. The elvis falls back to the app-update branch only when
        // this block yields null. For example, a non-anonymized update with a null authorEid
        // yields null and falls through, while an anonymized author shows a toast that yields Unit
        // and stops there.
        updateWrapper?.update?.let { update ->
            if (update.authorState != AuthorState.ANONYMIZED) {
                update.authorEid?.let {
                    navigateToUserScreen(it)
                }
            } else {
                Toast.makeText(this, R.string.CONVERSATION_DELETED_USER_BANNER, Toast.LENGTH_SHORT).show()
            }
        } ?: updateWrapper?.appUpdate?.let { update ->
            //Don't open a user page when the creator is an app
            update.authorEid?.let { navigateToAppScreen(it) }
        }
    }

    @Suppress("DEPRECATION")
    private fun initToolbar() {
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_back_white_24dp)
        supportActionBar?.title = getString(R.string.NAVIGATION_UPDATE_TITLE)

        UiUtils.updateToolbarBgColors(toolbar)
    }

    override fun onChanged(state: UpdateState?) {
        // Null states are ignored.
        state ?: return

        updateDetailSwipeRefreshLayout.isRefreshing = state.isLoading

        // The wrapper is replaced on every state, so the click handlers always read the latest
        // model.
        updateWrapper = UpdateTileUiModelWrapper(state.update, state.appUpdate)

        state.update?.let {
            renderUpdate(it)
        }

        state.appUpdate?.let {
            renderAppUpdate(it)
        }

        optionsMenuItem?.let { menuItem ->
            menuItem.isVisible = updateWrapper?.hasOptions ?: false
        }

        // The pending navigation event, if there is one, is handled by type. A failed user
        // navigation shows a toast only when the reason is an anonymized user; any other reason is
        // silent.
        state.navigateTo.get(state)?.let { event ->
            when (event) {
                is NavigateToEdit -> {
                    startActivity(ComposeMessageActivity.editUpdateIntent(this, networkEid, event.messageEid))
                }
                is NavigateToUserFailed -> {
                    if (event.reasonNavigateFailed is ReasonNavigateFailed.UserAnonymized) {
                        Toast.makeText(this, R.string.CONVERSATION_DELETED_USER_BANNER, Toast.LENGTH_LONG).show()
                    }
                }
                is CloseScreen -> finish()
            }
        }

        state.error.get(state)?.let { error ->
            ErrorHandler.handleError(this, error)
        }
    }

    private fun renderUpdate(model: UpdateTileUiModel) {
        updateHeaderRenderer.render(model)
        interactionRenderer.render(model.interactions)
        restrictionRenderer.render(model)
        timestampRenderer.render(model)
        // The body renderer receives a copy with isTooLong set to false, whatever the loaded model
        // says. Because copy creates a new object, the model kept in updateWrapper is unchanged.
        bodyRenderer.render(model.copy(body = model.body.copy(isTooLong = false)))
        translationRenderer.render(model)
        updateAvatarRenderer.render(model)
        attachmentRenderer.render(model)
    }

    private fun renderAppUpdate(model: AppUpdateTileUiModel) {
        appUpdateHeaderRenderer.render(model)
        interactionRenderer.render(model.interactions)
        restrictionRenderer.render(model)
        timestampRenderer.render(model)
        bodyRenderer.render(model.copy(body = model.body.copy(isTooLong = false)))
        translationRenderer.render(model)
        appUpdateAvatarRenderer.render(model)
        attachmentRenderer.render(model)
    }

    @Suppress("ComplexCondition")
    @SuppressLint("SwitchIntDef")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // This is null until a model with a type has loaded. In that case the options item is
        // reported as not handled.
        val messageType = updateWrapper?.type?.type
        return when {
            item.itemId == android.R.id.home -> {
                onBackPressed()
                true
            }
            item.itemId == R.id.action_options -> {
                if (messageType == null) return false
                val optionTypes = if(!isTranslatingMessage) listOf(OptionType.REMOVE_TRANSLATION) else emptyList()
                val optionsFragment = MessageOptionsFragment.newInstance(updateEid, messageType, networkEid, optionTypes)
                // The listener is set directly on the new fragment, and applyMessageAction
                // receives the option the user picks.
                optionsFragment.listener = this
                optionsFragment.show(supportFragmentManager, MessageOptionsFragment.TAG)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.update_menu, menu)
        optionsMenuItem = menu.findItem(R.id.action_options)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(TRANSLATE_MESSAGE, isTranslatingMessage)
    }

    override fun applyMessageAction(actionData: MessageOptionsFragment.ActionsListener.ActionData) {
        val optionType = actionData.optionType
        val messageEid = actionData.messageEid
        // The legacy type string carried by the options sheet is converted back to the model's
        // type before it is passed to the view model.
        val type = MessageModel.Type.fromLegacy(actionData.messageType)

        when (optionType) {
            OptionType.EDIT -> viewModel.openEditMessage(messageEid, type)
            OptionType.EDIT_HISTORY -> {
                startActivity(EditHistoryActivity.getIntent(this, networkEid, messageEid))
            }
            OptionType.DELETE -> viewModel.delete(networkEid, messageEid, type)
            OptionType.LOCK -> viewModel.changeLocked(networkEid, messageEid, type, true)
            OptionType.UNLOCK -> viewModel.changeLocked(networkEid, messageEid, type, false)
            OptionType.NOT_COMMENTABLE -> viewModel.changeCommentable(networkEid, messageEid, false)
            OptionType.COMMENTABLE -> viewModel.changeCommentable(networkEid, messageEid, true)
            OptionType.NOTIFICATIONS_ON -> viewModel.changeSubscribed(networkEid, messageEid, true)
            OptionType.NOTIFICATIONS_OFF -> viewModel.changeSubscribed(networkEid, messageEid, false)
            // chosenDate comes from the options sheet and is passed through unchanged.
            OptionType.PIN -> viewModel.pin(networkEid, messageEid, actionData.chosenDate)
            OptionType.UNPIN -> viewModel.unpin(networkEid, messageEid)
            OptionType.TRANSLATE -> {
                // The flag is updated before the view model call, so it is saved on rotation and
                // reused by the next refresh.
                isTranslatingMessage = true
                viewModel.translate(networkEid, messageEid)
            }
            OptionType.REMOVE_TRANSLATION -> {
                isTranslatingMessage = false
                viewModel.removeTranslation(messageEid)
            }
            else -> Logger.reportWarning(TAG, "not implemented: $optionType")
        }
    }

    private fun handleAttachmentClick(model: AttachmentUiModel) {
        when (model) {
            is AttachmentUiModel.Image -> startActivity(FullscreenImageActivity.getStartIntent(this, model.url, model.name))
            is AttachmentUiModel.File -> if (PermissionUtil.ensureStoragePermission(this)) {
                viewModel.downloadFile(networkEid, model)
            }
            is AttachmentUiModel.Video -> startActivity(VideoActivity.getStartIntent(this, model.hls, model.url, model.name))
            is AttachmentUiModel.Url -> startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(model.url)))
            else -> {}
        }
    }

    /**
     * URLs and names are mapped from the same list in the same order, so startIndex selects the
     * same attachment in both lists.
     */
    private fun navigateToSliderScreen(slider: AttachmentUiModel.Slider, startIndex: Int) {
        startActivity(
            FullscreenImageActivity.getStartIntent(
                this,
                startIndex,
                slider.attachments.map { it.url },
                slider.attachments.map { it.name }
            )
        )
    }

    private fun navigateToUserScreen(authorEid: String) {
        startActivity(UserActivity.getStartIntent(this, networkEid, authorEid))
    }

    private fun navigateToAppScreen(appEid: String) {
        // No screen is opened for app authors
    }

    private fun navigateToLikersScreen(messageEid: String) {
        startActivity(UserListActivity.getLikersIntent(this, networkEid, messageEid))
    }

    /**
     * This relies on the compose fragment that onCreate added to composeCommentContainer.
     */
    private fun focusInputOnComposeComment() {
        (supportFragmentManager.findFragmentById(R.id.composeCommentContainer) as ComposeCommentFragment)
            .showKeyboard()
    }

    /**
     * It exposes the common properties of whichever model is present, preferring update over
     * appUpdate when both are set. Each getter returns null only when both models are null,
     * because the is check on the elvis result passes for any non-null value.
     */
    private class UpdateTileUiModelWrapper(val update: UpdateTileUiModel?, val appUpdate: AppUpdateTileUiModel?) {
        val hasOptions: Boolean?
            get() {
                val hasOptions: HasOptions? = update ?: appUpdate
                return if (hasOptions is HasOptions) hasOptions.hasOptions else null
            }

        val type: MessageModel.Type?
            get() {
                val message: Message? = update ?: appUpdate
                return if (message is Message) message.type else null
            }

        fun isLiked(): Boolean? {
            val likeable: Likeable? = update ?: appUpdate
            return if (likeable is Likeable) likeable.isLiked else null
        }
    }

    companion object {
        /**
         * The same key is used both for the intent extra and for the saved instance state entry.
         */
        private const val TRANSLATE_MESSAGE = "TRANSLATE_MESSAGE"
        private val TAG = UpdateDetailActivity::class.java.simpleName

        @JvmStatic
        @JvmOverloads
        fun getIntent(context: Context, networkId: String, updateEid: String, composeComment: Boolean, shouldTranslate: Boolean? = false): Intent {
            return Intent(context, UpdateDetailActivity::class.java).apply {
                putExtra("COMPOSE_COMMENT", composeComment)
                putExtra("NETWORK_EID", networkId)
                putExtra("MESSAGE_EID", updateEid)
                putExtra(TRANSLATE_MESSAGE, shouldTranslate)
            }
        }
    }
}
