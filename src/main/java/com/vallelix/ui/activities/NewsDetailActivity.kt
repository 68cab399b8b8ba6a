/*
 * Shows one news message in full, together with its comment list and a comment input. onCreate
 * reads the network and message ids from the intent, builds renderers over the layout's views, and
 * asks NewsDetailViewModel to load the item, and to translate it when the flag is set. Each
 * NewsItemState the activity observes updates the refresh spinner, re-renders the item through the
 * renderers, and acts on the state's toast, permission, navigation and error holders. View clicks
 * and choices from MessageOptionsFragment go back to the view model along with networkEid. The
 * translation flag is carried across recreation in the saved instance state.
 */
package com.vallelix.ui.activities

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

import com.vallelix.controller.adapter.delegates.renderers.AckNewsLabelRenderer
import com.vallelix.controller.adapter.delegates.renderers.AttachmentRenderer
import com.vallelix.controller.adapter.delegates.renderers.BodyRenderer
import com.vallelix.controller.adapter.delegates.renderers.HeaderImageRenderer
import com.vallelix.controller.adapter.delegates.renderers.InteractionRenderer
import com.vallelix.controller.adapter.delegates.renderers.RecipientRenderer
import com.vallelix.controller.adapter.delegates.renderers.RestrictionRenderer
import com.vallelix.controller.adapter.delegates.renderers.TimestampRenderer
import com.vallelix.controller.adapter.delegates.renderers.TranslationRenderer
import com.vallelix.controller.adapter.delegates.renderers.UserAuthorAvatarRenderer
import com.vallelix.error.ErrorHandler
import com.vallelix.extensions.ViewUtils
import com.vallelix.model.domain.MessageModel
import com.vallelix.model.domain.RestrictableModel
import com.vallelix.ui.activities.profile.user.UserActivity
import com.vallelix.ui.activities.users.UserListActivity
import com.vallelix.ui.fragments.CommentsListFragment
import com.vallelix.ui.fragments.ComposeCommentFragment
import com.vallelix.ui.fragments.options.message.MessageOptionsFragment
import com.vallelix.ui.models.AttachmentUiModel
import com.vallelix.ui.models.AuthorState
import com.vallelix.ui.models.NewsTileUiModel
import com.vallelix.ui.state.UiStateRender
import com.vallelix.ui.view.customView.htmlTextView.AsynchronousImageGetter
import com.vallelix.ui.view.customView.htmlTextView.OverriddenLinkMovementMethod
import com.vallelix.usecase.OptionType
import com.vallelix.usecase.StringProvider
import com.vallelix.usecase.kvi.AnalyticsWrapper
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
import com.vallelix.viewmodel.news.NewsDetailViewModel
import com.vallelix.viewmodel.news.NewsItemState

import dagger.android.AndroidInjection

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_news_detail.*

import nl.vallelix.vallelix.R

/**
 * Acts as the observer and renderer of NewsItemState, and as the listener that receives actions
 * picked in the message options sheet.
 */
class NewsDetailActivity : AppCompatActivity(), MessageOptionsFragment.ActionsListener, UiStateRender<NewsItemState>,
    Observer<NewsItemState> {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var stringProvider: StringProvider

    @Inject
    lateinit var analyticsWrapper: AnalyticsWrapper

    /**
     * Assigned from the intent in onCreate. Click listeners are installed before this is assigned,
     * but they only read it when clicked, which happens after onCreate has finished.
     */
    internal lateinit var networkEid: String
    internal lateinit var newsItemEid: String
    /**
     * Latest item from the observed state, or null until a state carries one. Click handlers wrap
     * it in ?.let, so taps made before the first load do nothing.
     */
    internal var newsItem: NewsTileUiModel? = null
    /**
     * Only reaches ComposeCommentFragment when the fragments are first created.
     */
    private var isForcingComposeComment: Boolean = false
    /**
     * Stays null until onCreateOptionsMenu runs. Because onChanged uses ?. on it, a state that
     * arrives earlier leaves the item's visibility as it is.
     */
    private var optionsMenuItem: MenuItem? = null
    /**
     * Restored from saved state or the intent, and flipped by the TRANSLATE and REMOVE_TRANSLATION
     * actions. Refresh, the options list and onSaveInstanceState all read it.
     */
    internal var isTranslatingMessage: Boolean = false

    internal lateinit var viewModel: NewsDetailViewModel
    private lateinit var avatarRenderer: UserAuthorAvatarRenderer<NewsTileUiModel>
    private lateinit var headerImageRenderer: HeaderImageRenderer
    private lateinit var bodyRenderer: BodyRenderer
    private lateinit var translationRenderer: TranslationRenderer
    private lateinit var recipientRenderer: RecipientRenderer
    private lateinit var interactionRenderer: InteractionRenderer
    private lateinit var restrictionRenderer: RestrictionRenderer
    private lateinit var timestampRenderer: TimestampRenderer
    private lateinit var attachmentRenderer: AttachmentRenderer
    private lateinit var ackNewsLabelRenderer: AckNewsLabelRenderer

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes first because viewModelFactory and stringProvider are used further down,
        // in initRenderers and by the ViewModelProvider.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        // The synthetic view properties used in initToolbar, initViews and later only resolve once
        // this layout has been inflated.
        setContentView(R.layout.activity_news_detail)
        initToolbar()
        initViews()

        UiUtils.updateCollapsingToolbarFgAndStatusBarColors(
            this,
            collapsing_toolbar
        )

        // Renderers are built before observation starts, so onChanged can always call them.
        initRenderers()
        initClickListeners()

        networkEid = intent.getStringExtra(EXTRA_NETWORK_EID)
        newsItemEid = intent.getStringExtra(EXTRA_MESSAGE_EID)
        isForcingComposeComment = intent.getBooleanExtra(EXTRA_COMPOSE_COMMENT, false)
        // Saved state takes priority over the intent on recreation. For example, if the intent
        // said false and the user then picked TRANSLATE, rotating restores true.
        isTranslatingMessage = if (savedInstanceState != null) {
            savedInstanceState.getBoolean(TRANSLATE_MESSAGE)
        } else {
            intent.getBooleanExtra(EXTRA_TRANSLATE_MESSAGE, false)
        }

        // Because the provider is scoped to this activity, the same view model survives
        // configuration changes. The load below still runs on every onCreate.
        viewModel = ViewModelProvider(this, viewModelFactory).get(NewsDetailViewModel::class.java)
        viewModel.observeUiState(this, this)
        viewModel.loadNewsItem(networkEid, newsItemEid)
        // Translation is requested right after the load whenever the restored or passed flag is
        // true.
        if (isTranslatingMessage) {
            viewModel.translate(networkEid, newsItemEid)
        }

        // On recreation the fragment manager has already re-attached the earlier comments
        // fragment. Looking it up first makes the refresh listener talk to that attached instance.
        val commentFragment =
            supportFragmentManager.findFragmentById(R.id.commentsListContainer) as CommentsListFragment?
                ?: CommentsListFragment.newInstance(networkEid, newsItemEid)

        // Pull-to-refresh reloads the item with the current translation flag and tells the
        // comments list to reload as well.
        newsItemDetailSwipeRefreshLayout.setOnRefreshListener {
            viewModel.loadNewsItem(networkEid, newsItemEid, isTranslatingMessage)
            commentFragment.onRefresh()
        }

        // Fragments are added only on first creation, because the fragment manager restores them
        // afterwards and adding them again would stack duplicates. commitNow attaches them
        // synchronously, so lookups by container id work as soon as onCreate returns.
        if (savedInstanceState == null) {
            val composeCommentFragment =
                ComposeCommentFragment.newCommentInstance(networkEid, newsItemEid, isForcingComposeComment)
            supportFragmentManager.beginTransaction().run {
                add(R.id.commentsListContainer, commentFragment)
                add(R.id.composeCommentContainer, composeCommentFragment)
                commitNow()
            }
        }
    }

    /**
     * Each renderer wraps either the root view or the item container and updates its own views
     * when render is called from renderNewsItem.
     */
    private fun initRenderers() {
        headerImageRenderer = HeaderImageRenderer(newsItemRootView)
        recipientRenderer = RecipientRenderer(newsItemRootView)
        interactionRenderer = InteractionRenderer(newsItemContainerLayout)
        restrictionRenderer = RestrictionRenderer(newsItemContainerLayout, stringProvider)
        timestampRenderer = TimestampRenderer(newsItemContainerLayout, stringProvider)
        bodyRenderer = BodyRenderer(newsItemContainerLayout)
        translationRenderer = TranslationRenderer(newsItemContainerLayout)
        avatarRenderer = UserAuthorAvatarRenderer(newsItemContainerLayout)
        // The attachment renderer reports single attachment taps to handleAttachmentClick and
        // slider taps to the slider overload of navigateToSliderScreen.
        attachmentRenderer = AttachmentRenderer(newsItemContainerLayout, this::handleAttachmentClick, this::navigateToSliderScreen)
        ackNewsLabelRenderer = AckNewsLabelRenderer(newsItemRootView)
    }

    private fun initClickListeners() {
        // Sends the currently shown item to the view model, so the view model can use its current
        // like state.
        likeImageButton.setOnClickListener { newsItem?.let { viewModel.changeLike(networkEid, it) } }
        countersLikesTextView.setOnClickListener { navigateToLikersScreen(newsItemEid) }
        commentImageButton.setOnClickListener { focusInputOnComposeComment() }
        recipientLabelTextView.setOnClickListener { viewModel.openRecipients(networkEid, newsItemEid) }
        messageAvatarImageView.setOnClickListener { navigateToAuthor() }
        readByTextView.setOnClickListener { newsItem?.let { navigateToReadersScreen(it) } }
        acknowledgedByTextView.setOnClickListener { newsItem?.let { navigateToAcknowledgersScreen(it) } }
        acknowledgeNewsButton.setOnClickListener(
            NewsDetailActivityInitClickListenersClosure8(
                this
            )
        )

        // HTML
        message_body_text.setImageGetter(
            AsynchronousImageGetter(
                this,
                message_body_text
            )
        )
        // Intercepts taps on links and inline images in the HTML body. Each callback returns true
        // to mark the tap as handled and passes it to the view model with the ids.
        message_body_text.movementMethod = OverriddenLinkMovementMethod(object : OverriddenLinkMovementMethod.OnSectionClicked {
            override fun onLinkClicked(url: String, linkName: String) = true.also {
                viewModel.onLinkClicked(networkEid, url, linkName)
            }
            override fun onImageClick(imageUrl: String) = true.also {
                viewModel.onImageClicked(networkEid, newsItemEid, imageUrl)
            }
        })
    }

    private fun navigateToAuthor() {
        // Anonymized authors get a toast instead of a profile. When newsItem is null, the
        // comparison is false and authorEid is null, so nothing happens.
        if (newsItem?.authorState == AuthorState.ANONYMIZED) {
            Toast.makeText(this, R.string.CONVERSATION_DELETED_USER_BANNER, Toast.LENGTH_SHORT).show()
        } else {
            newsItem?.authorEid?.let(::navigateToUserScreen)
        }
    }

    private fun initToolbar() {
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_back_white_24dp)
    }

    /**
     * Header links take the network's theme text color, and LinkMovementMethod makes them
     * tappable.
     */
    private fun initViews() {
        val networkColors = NetworkColors.getInstance()
        messageHeaderTextView.setLinkTextColor(networkColors.themePrimaryTextColor)
        messageHeaderTextView.movementMethod = LinkMovementMethod.getInstance()
        ViewUtils.tintBackground(acknowledgeNewsButton, networkColors.networkButtonColor)
    }

    /**
     * A null state is ignored. The spinner, item and padding are applied first, and the holders
     * for toast, permission, navigation and error are read afterwards.
     */
    override fun onChanged(state: NewsItemState?) {
        state?.let {
            newsItemDetailSwipeRefreshLayout.isRefreshing = it.isLoading

            // Assigned even when null, so a state without an item clears the one shown before.
            this.newsItem = it.newsItem
            it.newsItem?.let { newsItem ->
                optionsMenuItem?.isVisible = newsItem.hasOptions
                renderNewsItem(newsItem, it.attachmentNameToMimeTypeMap, it.showAuthorContainer)
            }
            // Runs even without an item. A null restriction state then falls back to the compose
            // margin.
            newsItemDetailSwipeRefreshLayout.setPadding(0, 0, 0, getBottomPadding(it.newsItem?.restrictionState))

            // Each holder is read with the current state, and a null result means there is nothing
            // to show for that holder in this state.
            it.toast.get(it)?.let { toastText ->
                Toast.makeText(this, toastText, Toast.LENGTH_SHORT).show()
            }

            if (it.askForStoragePermission.get(it) != null) {
                PermissionUtil.ensureStoragePermission(this)
            }

            // Maps the navigation value to a finish, an external browser intent, or the matching
            // screen's start intent.
            it.navigateTo.get(it)?.let { navigateTo ->
                when (navigateTo) {
                    is CloseScreen -> finish()
                    is NavigateToBrowser -> {
                        val i = Intent(Intent.ACTION_VIEW, Uri.parse(navigateTo.url))
                        startActivity(i)
                    }
                    is NavigateToImagesScreen -> {
                        navigateToSliderScreen(navigateTo.position, navigateTo.imageUrls, navigateTo.imageNames)
                    }
                    is NavigateToUser -> navigateToUserScreen(navigateTo.userEid)
                    is NavigateToUserFailed -> {
                        // Only the UserAnonymized reason shows a message, so other reasons end
                        // here without any visible feedback.
                        when (navigateTo.reasonNavigateFailed) {
                            is ReasonNavigateFailed.UserAnonymized -> Toast.makeText(
                                this,
                                R.string.CONVERSATION_DELETED_USER_BANNER,
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }
                    is NavigateToGroup -> {
                        startActivity(GroupActivity.getStartIntent(this, networkEid, navigateTo.groupEid))
                    }
                    is NavigateToRecipients -> {
                        val intent = RecipientListActivity.getStartIntent(this, networkEid, navigateTo.messageEid)
                        startActivity(intent)
                    }
                }
            }

            it.error.get(it)?.let { throwable ->
                ErrorHandler.handleError(this, throwable)
            }
        }
    }

    /**
     * Leaves no bottom space when comments are disabled or the item is locked, and the compose
     * margin otherwise. A null state fails both checks and gets the margin.
     */
    private fun getBottomPadding(restrictionState: RestrictableModel.State?): Int {
        return if (restrictionState?.isCommentsDisabled == true || restrictionState?.isLocked == true) {
            0
        } else {
            resources.getDimensionPixelSize(R.dimen.compose_comment_margin)
        }
    }

    /**
     * Every renderer redraws on each state. The body goes through either the HTML path or the
     * plain renderer, and the translation is drawn after the body.
     */
    private fun renderNewsItem(newsItem: NewsTileUiModel, attachmentNameToMimeTypeMap: Map<String, String>?, showAuthorContainer: Boolean) {
        interactionRenderer.render(newsItem.interactions)
        restrictionRenderer.render(newsItem)
        timestampRenderer.render(newsItem)
        headerImageRenderer.render(newsItem.headerImageUrl)
        recipientRenderer.render(newsItem.recipientsBadge)
        avatarRenderer.render(newsItem)
        attachmentRenderer.render(newsItem)
        ackNewsLabelRenderer.render(newsItem)
        // HTML bodies are drawn directly into message_body_text with the attachment MIME map. All
        // other bodies go through bodyRenderer.
        if (newsItem.body.isHtml) {
            renderHtmlBody(newsItem, attachmentNameToMimeTypeMap)
        } else {
            bodyRenderer.render(newsItem)
        }
        translationRenderer.render(newsItem)

        // The title is set on the activity, the toolbar and the collapsing toolbar.
        title = newsItem.title
        toolbar.title = newsItem.title
        collapsing_toolbar.title = newsItem.title

        messageHeaderTextView.text = newsItem.title
        author_header.text = newsItem.authorName
        ViewUtils.setVisible(newsAuthorHeaderContainerLinearLayout, showAuthorContainer)

        // A null or blank publish time hides the schedule card completely.
        if (newsItem.publishTimeInfo.isNullOrBlank()) {
            ViewUtils.setVisible(scheduleTimeContainerCardView, false)
        } else {
            scheduleTimeTextView.text = newsItem.publishTimeInfo
            ViewUtils.setVisible(scheduleTimeContainerCardView, true)
        }

        renderAuthorVisibleInfo(newsItem)
        renderAcknoledgeButton(newsItem)
    }

    /**
     * The button is visible only for acknowledgeable items. It is enabled only when the item is
     * not locked and the user has not acknowledged it yet; for example, an unlocked item that is
     * already acknowledged shows a disabled button.
     */
    private fun renderAcknoledgeButton(newsItem: NewsTileUiModel) {
        ViewUtils.setVisible(acknowledgeNewsButton, newsItem.isAcknowledgable)
        acknowledgeNewsButton.isEnabled = !newsItem.restrictionState.isLocked && !newsItem.isAcknowledgedByUser
    }

    /**
     * The read-by line shows whenever its text is non-null. The acknowledged-by line also requires
     * the item to be acknowledgeable.
     */
    private fun renderAuthorVisibleInfo(newsItem: NewsTileUiModel) {
        val info = newsItem.authorVisibleInfo
        readByTextView.text = info.readBy
        ViewUtils.setVisible(readByTextView, info.readBy != null)
        acknowledgedByTextView.text = info.acknowledgedBy
        ViewUtils.setVisible(acknowledgedByTextView, newsItem.isAcknowledgable && (info.acknowledgedBy != null))
    }

    /**
     * Home behaves like back. The options entry opens MessageOptionsFragment with an extra option
     * list: REMOVE_TRANSLATION when isTranslatingMessage is false, and an empty list when it is
     * true.
     */
    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        android.R.id.home -> {
            onBackPressed()
            true
        }
        R.id.action_options -> {
            val options = if (isTranslatingMessage) {
                emptyList()
            } else {
                listOf(OptionType.REMOVE_TRANSLATION)
            }
            MessageOptionsFragment
                .newInstance(
                    newsItemEid,
                    MessageModel.Type.NEWS.type,
                    networkEid,
                    options
                )
                .apply {
                    // Registering this activity routes the option the user picks to
                    // applyMessageAction.
                    listener = this@NewsDetailActivity
                }
                .show(supportFragmentManager, MessageOptionsFragment.TAG)
            true
        }
        else -> {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * Keeps a reference to the menu item so onChanged can show or hide it according to hasOptions.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.update_menu, menu)
        optionsMenuItem = menu.findItem(R.id.action_options)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Written under the key that onCreate reads first when savedInstanceState is present.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(TRANSLATE_MESSAGE, isTranslatingMessage)
    }

    // ActionsListener
    override fun applyMessageAction(actionData: MessageOptionsFragment.ActionsListener.ActionData) {
        // Uses the message id and type from the action data, not the activity fields. The legacy
        // type value is converted through fromLegacy before it reaches the view model.
        val optionType = actionData.optionType
        val messageEid = actionData.messageEid
        val messageType = MessageModel.Type.fromLegacy(actionData.messageType)
        when (optionType) {
            OptionType.DELETE -> viewModel.delete(networkEid, messageEid, messageType)
            OptionType.NOTIFICATIONS_OFF -> viewModel.changeSubscribed(networkEid, messageEid, false)
            OptionType.NOTIFICATIONS_ON -> viewModel.changeSubscribed(networkEid, messageEid, true)
            OptionType.NOT_COMMENTABLE -> viewModel.changeCommentable(networkEid, messageEid, false)
            OptionType.COMMENTABLE -> viewModel.changeCommentable(networkEid, messageEid, true)
            OptionType.UNLOCK -> viewModel.changeLocked(networkEid, messageEid, messageType, false)
            OptionType.LOCK -> viewModel.changeLocked(networkEid, messageEid, messageType, true)
            OptionType.EDIT -> viewModel.openEditMessage(messageEid, messageType)
            // Translating and removing a translation also flip the flag, so refresh, the options
            // list and saved state follow the choice.
            OptionType.TRANSLATE -> viewModel.translate(networkEid, messageEid).also { isTranslatingMessage = true }
            OptionType.REMOVE_TRANSLATION -> viewModel.removeTranslation(messageEid).also { isTranslatingMessage = false }
            else -> Logger.reportWarning(TAG, "not implemented: $optionType")
        }
    }

    /**
     * The read-more label appears only for bodies marked too long. The file mapping is set before
     * setHtml is given the text.
     */
    private fun renderHtmlBody(newsItem: NewsTileUiModel, attachmentNameToMimeTypeMap: Map<String, String>?) {
        ViewUtils.setVisible(message_read_more_text, newsItem.body.isTooLong)
        message_body_text.setFileMapping(attachmentNameToMimeTypeMap)
        message_body_text.setHtml(newsItem.body.displayText.toString())
    }

    /**
     * Images and videos open their viewer screens, and URLs open through ACTION_VIEW. Files
     * download only when the storage permission check returns true, and any other subtype is
     * ignored.
     */
    private fun handleAttachmentClick(attachment: AttachmentUiModel) {
        when (attachment) {
            is AttachmentUiModel.Image -> {
                startActivity(FullscreenImageActivity.getStartIntent(this, attachment.url, attachment.name))
            }
            is AttachmentUiModel.File -> {
                if (PermissionUtil.ensureStoragePermission(this)) {
                    viewModel.downloadFile(networkEid, attachment)
                }
            }
            is AttachmentUiModel.Video -> {
                startActivity(VideoActivity.getStartIntent(this, attachment.hls, attachment.url, attachment.name))
            }
            is AttachmentUiModel.Url -> {
                val i = Intent(Intent.ACTION_VIEW, Uri.parse(attachment.url))
                startActivity(i)
            }
            else -> {}
        }
    }

    /**
     * Null image names become empty strings so the two lists keep the same length and stay aligned
     * by index. For example, images a, unnamed and c give the names "a", "" and "c".
     */
    private fun navigateToSliderScreen(slider: AttachmentUiModel.Slider, sliderIndex: Int) {
        val imageUrls = slider.attachments.map(AttachmentUiModel.Image::url)
        val imageNames = slider.attachments.map(AttachmentUiModel.Image::name).map { it ?: "" }
        navigateToSliderScreen(sliderIndex, imageUrls, imageNames)
    }

    /**
     * Shared by slider taps and the NavigateToImagesScreen event. The position selects the image
     * shown first.
     */
    private fun navigateToSliderScreen(position: Int, imageUrls: List<String>, imageNames: List<String>) {
        startActivity(FullscreenImageActivity.getStartIntent(this, position, imageUrls, imageNames))
    }

    private fun navigateToUserScreen(userEid: String) {
        startActivity(UserActivity.getStartIntent(this, networkEid, userEid))
    }

    /**
     * Passes the item's readers count along with the ids to the readers list.
     */
    private fun navigateToReadersScreen(newsItem: NewsTileUiModel) {
        startActivity(
            UserListActivity.getReadersIntent(
                this, networkEid, newsItemEid, newsItem.readersCount
            )
        )
    }

    /**
     * Passes the item's acknowledged count along with the ids to the acknowledgers list.
     */
    private fun navigateToAcknowledgersScreen(newsItem: NewsTileUiModel) {
        startActivity(
            UserListActivity.getAcknowledgersIntent(
                this, networkEid, newsItemEid, newsItem.numAcknowledged
            )
        )
    }

    /**
     * Opens the likers list for the given message id within the current network.
     */
    private fun navigateToLikersScreen(newsItemEid: String) {
        startActivity(UserListActivity.getLikersIntent(this, networkEid, newsItemEid))
    }

    /**
     * Relies on the compose fragment sitting in its container, which onCreate adds with commitNow
     * on first creation.
     */
    private fun focusInputOnComposeComment() {
        (supportFragmentManager.findFragmentById(R.id.composeCommentContainer) as ComposeCommentFragment).showKeyboard()
    }

    /**
     * The extra keys here are shared by getIntent, which writes them, and onCreate, which reads
     * them.
     */
    companion object {
        private val TAG = NewsDetailActivity::class.java.simpleName

        private const val EXTRA_COMPOSE_COMMENT = "COMPOSE_COMMENT"
        private const val EXTRA_NETWORK_EID = "NETWORK_EID"
        private const val EXTRA_MESSAGE_EID = "MESSAGE_EID"
        private const val TRANSLATE_MESSAGE = "TRANSLATE_MESSAGE"
        private const val EXTRA_TRANSLATE_MESSAGE = "TRANSLATE_MESSAGE"

        /**
         * Convenience overload that starts without translation.
         */
        @JvmStatic
        fun getIntent(context: Context, networkId: String, newsItemEid: String, forceComposeMessage: Boolean): Intent {
            return getIntent(context, networkId, newsItemEid, forceComposeMessage, false)
        }

        /**
         * Builds the intent whose extras onCreate reads back. A missing compose flag or translate
         * flag is read as false there.
         */
        @JvmStatic
        fun getIntent(
            context: Context,
            networkId: String,
            newsItemEid: String,
            forceComposeMessage: Boolean,
            shouldTranslate: Boolean?
        ): Intent {
            return Intent(context, NewsDetailActivity::class.java)
                .putExtra(EXTRA_COMPOSE_COMMENT, forceComposeMessage)
                .putExtra(EXTRA_NETWORK_EID, networkId)
                .putExtra(EXTRA_MESSAGE_EID, newsItemEid)
                .putExtra(EXTRA_TRANSLATE_MESSAGE, shouldTranslate)
        }
    }
}
