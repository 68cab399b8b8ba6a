/*
 * Runs the screen for writing a new update or editing an existing update or comment. onCreate
 * reads the intent extras and any saved state, builds the recipient, mention and attachment views,
 * and calls init on ComposeMessageViewModel. After that, user actions go to the view model: send,
 * text edits, uploads, deleting an attachment and choosing a recipient. The view model then emits
 * ComposeState objects, and onChanged re-renders every part of the screen from each one and
 * finishes the activity once sending succeeds. recipientEid, messageEid and isRecipientSelected
 * are shared across these steps and survive recreation through the saved-instance Bundle.
 * bodyTextWatcher is detached during text the code sets itself, so that text is not sent back to
 * the view model.
 */
package com.vallelix.ui.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.PopupMenu
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.vallelix.api.GlideApp
import com.vallelix.controller.adapter.DelegatableAdapter
import com.vallelix.controller.adapter.UserListAdapter
import com.vallelix.controller.adapter.delegates.HorizontalComposeAttachmentDelegate
import com.vallelix.controller.adapter.delegates.UserAdapterDelegate
import com.vallelix.controller.adapter.delegates.VerticalComposeAttachmentDelegate
import com.vallelix.controller.adapter.delegates.renderers.EmbedUrlRenderer
import com.vallelix.controller.message.MentionSpan
import com.vallelix.error.ErrorHandler
import com.vallelix.extensions.getColorCompat
import com.vallelix.extensions.isVisible
import com.vallelix.model.domain.MessageModel
import com.vallelix.model.domain.RecipientModel
import com.vallelix.ui.CommonDiffUtilCallback
import com.vallelix.ui.activities.SelectRecipientActivity
import com.vallelix.ui.models.UserUiModel
import com.vallelix.util.FileUtils
import com.vallelix.util.NetworkColors
import com.vallelix.util.PermissionUtil
import com.vallelix.util.TypefaceUtils
import com.vallelix.util.UiUtils
import com.vallelix.util.helper.CaptureImageIntentHolder
import com.vallelix.util.helper.SimpleTextWatcher
import com.vallelix.util.unsafeLazy
import com.vallelix.viewmodel.compose.ComposeMessageViewModel
import com.vallelix.viewmodel.compose.ComposeState
import com.vallelix.viewmodel.compose.RecipientUiModel

import dagger.android.AndroidInjection

import javax.inject.Inject

import kotlin.math.max
import kotlin.math.min

import kotlinx.android.synthetic.main.activity_compose_update.*

import nl.vallelix.vallelix.R

@Suppress("LargeClass")
class ComposeMessageActivity : AppCompatActivity(), Observer<ComposeState> {

    /**
     * Holds the intent extra keys, the activity request codes, the saved-state keys and the
     * factories that build intents for each way of opening the screen.
     */
    companion object {
        private const val EXTRA_NETWORK_EID = "NETWORK_EID"
        private const val EXTRA_MESSAGE_TYPE = "MESSAGE_TYPE"
        private const val EXTRA_RECIPIENT_EID = "RECIPIENT_EID"
        private const val EXTRA_RECIPIENT_NAME = "RECIPIENT_NAME"
        private const val EXTRA_MESSAGE_EID = "MESSAGE_EID"
        private const val EXTRA_RECIPIENT_ALLOW_CHANGE = "RECIPIENT_ALLOW_CHANGE"

        /**
         * onActivityResult routes results by these codes, so each one must be distinct.
         */
        private const val REQUEST_CAPTURE_IMAGE = 301
        private const val REQUEST_CHOOSE_FILE = 401
        private const val REQUEST_CHOOSE_IMAGE = 403
        private const val REQUEST_CHOOSE_VIDEO = 405
        private const val REQUEST_SELECT_RECIPIENT = 501

        /**
         * These keys are written in onSaveInstanceState and read back in onCreate.
         */
        const val STATE_MESSAGE_EID = "STATE_MESSAGE_EID"
        const val STATE_RECIPIENT_EID = "STATE_RECIPIENT_EID"
        const val STATE_IS_RECIPIENT_SELECTED = "STATE_IS_RECIPIENT_SELECTED"

        /**
         * Builds the intent for a new update. It carries no message eid, so isEditing stays false
         * and a fresh eid is generated. If recipientEid is null, onCreate falls back to
         * networkEid.
         */
        fun newUpdateIntent(
            context: Context,
            networkEid: String,
            recipientEid: String?,
            isRecipientUpdateAllowed: Boolean = false
        ): Intent =
            baseIntent(context).apply {
                putExtra(EXTRA_NETWORK_EID, networkEid)
                putExtra(EXTRA_RECIPIENT_ALLOW_CHANGE, isRecipientUpdateAllowed)
                putExtra(EXTRA_MESSAGE_TYPE, MessageModel.Type.UPDATE.type)
                putExtra(EXTRA_RECIPIENT_EID, recipientEid)
            }

        /**
         * The message eid extra makes isEditing true. No recipient extra and no allow-change flag
         * are put.
         */
        fun editUpdateIntent(context: Context, networkEid: String, messageEid: String): Intent =
            baseIntent(context).apply {
                putExtra(EXTRA_NETWORK_EID, networkEid)
                putExtra(EXTRA_MESSAGE_TYPE, MessageModel.Type.UPDATE.type)
                putExtra(EXTRA_MESSAGE_EID, messageEid)
            }

        /**
         * The recipient name is put so that renderRecipient shows it in preference to the name
         * carried by the state.
         */
        fun editCommentIntent(
            context: Context,
            networkEid: String,
            commentEid: String,
            recipientName: String
        ): Intent =
            baseIntent(context).apply {
                putExtra(EXTRA_NETWORK_EID, networkEid)
                putExtra(EXTRA_MESSAGE_TYPE, MessageModel.Type.COMMENT.type)
                putExtra(EXTRA_MESSAGE_EID, commentEid)
                putExtra(EXTRA_RECIPIENT_NAME, recipientName)
            }

        private fun baseIntent(context: Context) = Intent(context, ComposeMessageActivity::class.java)
    }

    @Inject
    lateinit var viewModelProviderFactory: ViewModelProvider.Factory

    /**
     * Each value is computed on first access from the named closure, which is given this activity
     * and an extra key.
     */
    private val messageType: String by unsafeLazy(ComposeMessageActivitySpecialInlinedExtraClosure(this, EXTRA_MESSAGE_TYPE))
    internal val networkEid: String by unsafeLazy(ComposeMessageActivitySpecialInlinedExtraClosure2(this, EXTRA_NETWORK_EID))
    private val recipientName: String? by unsafeLazy(ComposeMessageActivitySpecialInlinedExtraClosure3(this, EXTRA_RECIPIENT_NAME))
    private val isRecipientUpdateAllowed: Boolean by unsafeLazy(ComposeMessageActivitySpecialInlinedExtraClosure4(this, EXTRA_RECIPIENT_ALLOW_CHANGE))

    /**
     * Set in onCreate, then replaced by the recipient picker's result and by every state that
     * carries a recipient. It is saved for recreation.
     */
    private lateinit var recipientEid: String
    /**
     * This is the draft id used in every view model call for this screen.
     */
    internal lateinit var messageEid: String

    /**
     * True only when the launching intent carries a message eid.
     */
    internal var isEditing: Boolean = false
    /**
     * Becomes true once any state carries a recipient. onCreate passes its negation to init as
     * isManualUpdate.
     */
    private var isRecipientSelected = false

    internal lateinit var messageModelType: MessageModel.Type

    private lateinit var embedRenderer: EmbedUrlRenderer

    /**
     * Height of one suggestion row, used to limit the height of the mentions list.
     */
    private val mentionsRowSize by unsafeLazy { resources.getDimensionPixelSize(R.dimen.row_item_of_compact_list_height) }
    private val mentionsAdapter = DelegatableAdapter()
    private val imagesAdapter = DelegatableAdapter()
    private val filesAdapter = DelegatableAdapter()

    private val userAdapterDelegate = UserAdapterDelegate(UserListAdapter.ItemType.MENTIONS)

    internal lateinit var viewModel: ComposeMessageViewModel

    /**
     * Keeps the camera's destination file between starting the capture and receiving its result.
     * It is saved and restored with the instance state.
     */
    private val captureIntentHolder = CaptureImageIntentHolder()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_compose_update)
        // Injection must happen before viewModelProviderFactory is read on the next statement,
        // because that property is lateinit.
        AndroidInjection.inject(this)

        viewModel = ViewModelProvider(this, viewModelProviderFactory)
            .get(ComposeMessageViewModel::class.java)

        // Precedence is saved state, then the intent extra, then networkEid. A new update with a
        // null recipient therefore starts with networkEid as its recipient.
        recipientEid = savedInstanceState?.getString(STATE_RECIPIENT_EID) ?: intent.extras?.getString(EXTRA_RECIPIENT_EID)
            ?: networkEid

        isEditing = intent.hasExtra(EXTRA_MESSAGE_EID)
        // Precedence here is the intent, then saved state, then "new_" followed by the current
        // milliseconds. A recreated new draft gets the same generated id back from its Bundle
        // instead of a new one.
        messageEid = intent.extras?.getString(EXTRA_MESSAGE_EID)
            ?: savedInstanceState?.getString(STATE_MESSAGE_EID) ?: "new_${System.currentTimeMillis()}"

        isRecipientSelected = savedInstanceState?.getBoolean(STATE_IS_RECIPIENT_SELECTED) ?: false

        messageModelType = MessageModel.Type.fromLegacy(messageType)

        // The renderer takes the embed layout, which exists only after setContentView.
        embedRenderer = EmbedUrlRenderer(layout = urlEmbedRelativeLayout)

        // The adapters are attached before observeUiState so the first state renders into ready
        // lists.
        initAttachmentsUi()
        initMentionsUi()
        initRecipientsUi(isEditing)

        sendImageButton.setOnClickListener {
            // Sends the current text. The view model reports the outcome through the status and
            // sendError fields of later states.
            viewModel.sendMessage(networkEid, messageEid, contentEditText.text, isEditing)
        }

        contentMentionImageButton.setOnClickListener {
            startMention()
        }

        contentEditText.addTextChangedListener(bodyTextWatcher)

        // When editing, the recipient is skipped. isManualUpdate stays true until an earlier
        // instance has seen a recipient.
        viewModel.init(
            networkEid,
            messageEid,
            messageModelType,
            recipientEid,
            recipientType = null,
            skipRecipient = isEditing,
            isManualUpdate = !isRecipientSelected
        )
        viewModel.observeUiState(this, this)

        // The camera destination is restored so a capture result that arrives after recreation
        // still finds its file.
        savedInstanceState?.let { captureIntentHolder.restoreState(it) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(STATE_MESSAGE_EID, messageEid)
        outState.putString(STATE_RECIPIENT_EID, recipientEid)
        outState.putBoolean(STATE_IS_RECIPIENT_SELECTED, isRecipientSelected)
        captureIntentHolder.saveState(outState)
    }

    @Suppress("CyclomaticComplexMethod")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Any non-OK result is ignored. For a capture the holder is also cleared, so the unused
        // destination file is dropped.
        if (resultCode != Activity.RESULT_OK) {
            if (requestCode == REQUEST_CAPTURE_IMAGE) {
                captureIntentHolder.clear()
            }
            return
        }

        when (requestCode) {
            REQUEST_CAPTURE_IMAGE -> {
                // The photo is taken from the holder's destination file rather than from data. It
                // is uploaded as a file URI with kind "image".
                captureIntentHolder.destinationFile?.let { captureIntentHolder ->
                    Uri.fromFile(captureIntentHolder).toString()?.let { imageUri ->
                        viewModel.uploadFile(imageUri, networkEid, messageEid, "image")
                    }
                }
            }
            // Picker results arrive as a URI in data, which is passed on as a string together with
            // the attachment kind. A null URI uploads nothing.
            REQUEST_CHOOSE_FILE -> data?.data?.let {
                viewModel.uploadFile(it.toString(), networkEid, messageEid, "file")
            }
            REQUEST_CHOOSE_IMAGE -> data?.data?.let {
                viewModel.uploadFile(it.toString(), networkEid, messageEid, "image")
            }
            REQUEST_CHOOSE_VIDEO -> data?.data?.let {
                viewModel.uploadFile(it.toString(), networkEid, messageEid, "video")
            }
            // A chosen recipient is always set with type GROUP, the name returned by the picker
            // and isManualUpdate false.
            REQUEST_SELECT_RECIPIENT ->
                data?.getStringExtra(EXTRA_RECIPIENT_EID)?.let {
                    recipientEid = it

                    viewModel.setRecipient(
                        networkEid, messageEid, messageModelType, recipientEid,
                        recipientType = RecipientModel.Type.GROUP,
                        recipientName = data.getStringExtra(EXTRA_RECIPIENT_NAME),
                        isManualUpdate = false
                    )
                }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Only request code 201 is handled here. If the camera permission is now held, the capture
        // starts just as the menu's photo action starts it.
        if (requestCode == 201) {
            if (PermissionUtil.hasCameraPermission(this)) {
                // permission was granted
                PermissionUtil.showMessagePermissionGranted()

                startActivityForResult(captureIntentHolder.createCaptureIntent(this), REQUEST_CAPTURE_IMAGE)
            } else {
                // permission denied
                PermissionUtil.showMessagePermissionDenied()
            }
        }
    }

    override fun onBackPressed() {
        // The send button is enabled only when the state is CAN_SEND, so a draft that could be
        // sent is confirmed before it is thrown away.
        if (sendImageButton.isEnabled) {
            AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle)
                .setTitle(R.string.COMPOSE_MESSAGE_DISCARD_TITLE)
                .setMessage(R.string.COMPOSE_MESSAGE_DISCARD_CONFIRMATION)
                .setNegativeButton(R.string.DISCARD_BUTTON) { _, _ ->
                    viewModel.discardChanges(messageEid)
                    super.onBackPressed()
                }
                .setPositiveButton(R.string.COMPOSE_MESSAGE_CONTINUE_BUTTON, null)
                .create()
                .show()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Called for every state the view model emits. A null state is ignored.
     */
    override fun onChanged(state: ComposeState?) {
        state?.let {
            renderSendButton(it)
            renderMessageText(it)
            renderRecipient(it.recipient)
            renderUserSuggestions(it)
            renderEmbedUrl(it)
            renderAttachments(it)

            // Keeps the local id in line with the state, so onSaveInstanceState stores the latest
            // recipient.
            it.recipient?.let {
                recipientEid = it.eid
            }

            if (it.recipient != null) {
                isRecipientSelected = true
            }

            // Errors from sending are read through get(state) and passed to ErrorHandler.
            it.sendError.get(it)?.let { e: Throwable -> ErrorHandler.handleError(this, e) }

            // On success the keyboard is hidden, an empty OK result is returned to the caller and
            // the screen closes.
            if (it.status == ComposeState.Status.SENDING_SUCCEED) {
                UiUtils.hideSoftKeyboard(this)
                setResult(Activity.RESULT_OK, Intent())
                finish()
            }
        }
    }

    /**
     * onTextChanged forwards the changed range so the view model can detect a mention being typed.
     * afterTextChanged forwards the whole body and the message type.
     */
    private val bodyTextWatcher = object : SimpleTextWatcher {

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            super.beforeTextChanged(s, start, count, after)
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            viewModel.checkMentions(networkEid, messageEid, s, start, count)
        }

        override fun afterTextChanged(s: Editable) {
            viewModel.bodyChanged(networkEid, messageEid, s, messageModelType)
        }
    }

    /**
     * Editing uses fixed muted colours. A new message uses the network's toolbar colour.
     */
    private fun initRecipientsUi(isEditing: Boolean) {
        recipientIconTextView.typeface = TypefaceUtils.getTypefaceAwesome(this)

        val recipientTextColor: Int
        val composeToTextColor: Int

        if (isEditing) {
            recipientTextColor = getColorCompat(R.color.blue_40)
            composeToTextColor = getColorCompat(R.color.silver_chalice_40)
        } else {
            recipientTextColor = NetworkColors.getInstance().toolbarBgColor
            composeToTextColor = getColorCompat(R.color.message_secondary_text_color)
        }

        recipientIconTextView.setTextColor(recipientTextColor)
        recipientTextView.setTextColor(recipientTextColor)
        composeToTextView.setTextColor(composeToTextColor)

        // The recipient can only be changed for a new message, and only when that is allowed
        if (!isEditing && isRecipientUpdateAllowed) {
            recipientLinearLayout.setOnClickListener { onSelectRecipientClick() }
        }
        // A recipient name from the intent is shown straight away, before any state arrives.
        recipientName?.let { recipientTextView.text = it }
    }

    /**
     * Suggestions use a vertical list whose only delegate is the mentions user delegate.
     */
    private fun initMentionsUi() {
        mentionsRecyclerView.setHasFixedSize(true)
        mentionsRecyclerView.layoutManager = LinearLayoutManager(this)
        mentionsRecyclerView.isNestedScrollingEnabled = false
        mentionsAdapter.addDelegate(userAdapterDelegate)
        mentionsRecyclerView.adapter = mentionsAdapter
    }

    /**
     * Images and videos use a horizontal list and files a vertical one. Both delete an attachment
     * through the view model with the same network and message eids.
     */
    private fun initAttachmentsUi() {
        imagesRecyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        filesRecyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        imagesAdapter.addDelegate(
            HorizontalComposeAttachmentDelegate {
                viewModel.deleteAttachment(networkEid, messageEid, it)
            }
        )

        filesAdapter.addDelegate(
            VerticalComposeAttachmentDelegate {
                viewModel.deleteAttachment(networkEid, messageEid, it)
            }
        )

        imagesRecyclerView.adapter = imagesAdapter
        filesRecyclerView.adapter = filesAdapter
    }

    /**
     * The first matching rule wins: an existing video, then an existing image, then a new update,
     * then the default menu. An edited update that already holds an image gets the has-image menu.
     * This runs on every state, so the menu follows the current attachments.
     */
    private fun initAttachmentsPopupMenu(state: ComposeState) {
        val menuRes = when {
            state.hasVideoAttachment -> R.menu.menu_attachments_message_has_video
            state.hasImageAttachment -> R.menu.menu_attachments_message_has_image
            !isEditing && messageType == MessageModel.Type.UPDATE.type -> R.menu.menu_attachments_message_update
            else -> R.menu.menu_attachments_message
        }

        UiUtils.createPopupMenu(this, menuRes, this.attachImageButton, menuCallBack)
    }

    /**
     * Enabled only for CAN_SEND. During SENDING the button is hidden and the progress view is
     * shown instead.
     */
    private fun renderSendButton(state: ComposeState) {
        val canSend = state.status == ComposeState.Status.CAN_SEND
        sendImageButton.isEnabled = canSend

        val sendButtonTintColor = if (canSend) {
            NetworkColors.getInstance().toolbarBgColor
        } else {
            getColorCompat(R.color.grey)
        }
        sendImageButton.setColorFilter(sendButtonTintColor, PorterDuff.Mode.SRC_IN)

        val isSending = state.status == ComposeState.Status.SENDING
        sendImageButton.isVisible = !isSending
        sendingProgress.isVisible = isSending
    }

    /**
     * Text from the state fills the field only while it is empty, so it never overwrites typing.
     * The watcher is detached so this setText does not trigger checkMentions or bodyChanged, and
     * the cursor is moved to the end.
     */
    private fun renderMessageText(state: ComposeState) {
        state.message.get(state)?.let { message ->
            if (contentEditText.text?.isNotEmpty() == true) return

            contentEditText.removeTextChangedListener(bodyTextWatcher)

            contentEditText.setText(message)
            contentEditText.setSelection(message.length)

            contentEditText.addTextChangedListener(bodyTextWatcher)
        }
    }

    /**
     * Each diff compares the adapter's current items with the state's new list.
     */
    private fun renderAttachments(state: ComposeState) {
        imagesAdapter.setItemsWithDiffs(
            state.imagesAndVideos,
            CommonDiffUtilCallback(imagesAdapter.items, state.imagesAndVideos)
        )
        filesAdapter.setItemsWithDiffs(
            state.files,
            CommonDiffUtilCallback(filesAdapter.items, state.files)
        )

        initAttachmentsPopupMenu(state)
        if (state.uploadAttachmentFailed.get(state) != null) {
            Toast.makeText(this, R.string.ERROR_ATTACHING_FILE, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The placeholder and the embed layout are toggled separately. Only a non-null embedUrl is
     * rendered.
     */
    private fun renderEmbedUrl(state: ComposeState) {
        urlEmbedPlaceholderImageView.isVisible = state.showEmbedPlaceholder
        urlEmbedRelativeLayout.isVisible = state.embedUrl != null

        state.embedUrl?.let { embedUrl ->
            embedRenderer.render(embedUrl)
            // The remove listener is rebuilt on every render from the current embedUrl.
            urlEmbedRemoveImageButton.setOnClickListener(ComposeMessageActivityRenderEmbedUrlInlinedLetLambda1(embedUrl, this))
        }
    }

    /**
     * Suggestions become an empty list when the state has none.
     */
    private fun renderUserSuggestions(state: ComposeState) {
        mentionsRecyclerView.isVisible = state.isShowUserSuggestions
        bottomActionButtonsLinearLayout.isVisible = state.isShowFooterLayout
        val userSuggestions = state.userSuggestions

        mentionsAdapter.setItems(userSuggestions?.suggestions ?: emptyList<Any>())

        userSuggestions?.let { suggestions ->
            val params = mentionsRecyclerView.layoutParams
            // More than 2 suggestions cap the list at two and a half rows so it scrolls. With a 48
            // px row the height becomes 120 px. Two or fewer suggestions wrap their content.
            if (suggestions.suggestions.size > 2) {
                params.height = (mentionsRowSize * 2.5).toInt() // Show only 2.5 items, to trigger scroll
            } else {
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            mentionsRecyclerView.layoutParams = params

            // The click listener is rebound for each state, so it uses that state's start and end
            // positions. It clears the suggestions before inserting the mention.
            userAdapterDelegate.setListener {
                viewModel.clearUserSuggestions()
                updateMention(suggestions.start, suggestions.end, it)
            }
        }
    }

    /**
     * recipientName from the intent takes precedence over the state's name. An icon URI wins over
     * icon text. With neither, the icon views keep their current visibility.
     */
    private fun renderRecipient(userUiModel: RecipientUiModel?) {
        val name = recipientName ?: userUiModel?.name
        recipientTextView.text = name
        when {
            userUiModel?.iconUri != null -> {
                recipientIconImageView.isVisible = true
                recipientIconTextView.isVisible = false

                GlideApp.with(this)
                    .load(userUiModel.iconUri)
                    .placeholder(R.drawable.grey_circle)
                    .circleCrop()
                    .into(recipientIconImageView)
            }
            userUiModel?.iconText != null -> {
                recipientIconTextView.text = userUiModel.iconText
                recipientIconImageView.isVisible = false
                recipientIconTextView.isVisible = true
            }
        }
    }

    /**
     * The picker gets the network eid and message type. Its result comes back under
     * REQUEST_SELECT_RECIPIENT and is read with the same extra keys.
     */
    private fun onSelectRecipientClick() {
        val intent = Intent(this, SelectRecipientActivity::class.java)
        intent.putExtra(EXTRA_NETWORK_EID, networkEid)
        intent.putExtra(EXTRA_MESSAGE_TYPE, messageType)

        startActivityForResult(intent, REQUEST_SELECT_RECIPIENT)
        overridePendingTransition(R.anim.activity_slide_in, R.anim.activity_slide_out)
    }

    /**
     * Returns true for the four attachment actions and false for any other item. A photo starts
     * only when ensureCameraPermission returns true.
     */
    private val menuCallBack =
        object : PopupMenu.OnMenuItemClickListener {
            override fun onMenuItemClick(item: MenuItem?): Boolean {
                when (item?.itemId) {
                    R.id.action_take_photo -> {
                        if (PermissionUtil.ensureCameraPermission(this@ComposeMessageActivity)) {
                            startActivityForResult(
                                captureIntentHolder.createCaptureIntent(this@ComposeMessageActivity),
                                REQUEST_CAPTURE_IMAGE
                            )
                        }
                        return true
                    }
                    R.id.action_add_image -> {
                        FileUtils.dispatchChooseImageIntentWithResult(this@ComposeMessageActivity)
                        return true
                    }
                    R.id.action_add_video -> {
                        FileUtils.dispatchChooseVideoIntentWithResult(this@ComposeMessageActivity)
                        return true
                    }
                    R.id.action_add_file -> {
                        FileUtils.dispatchChooseFileIntentWithResult(this@ComposeMessageActivity)
                        return true
                    }
                }

                return false
            }
        }

    /**
     * Selection bounds below zero are clamped to zero and then ordered, so the selected range is
     * replaced. Nothing is inserted if the range holds a MentionSpan. If the previous character is
     * not a space, newline or tab, a space is put before "@". For example, "hi" with the cursor at
     * the end becomes "hi @". The inserted "@" then reaches the view model through the watcher.
     */
    private fun startMention() {
        val min = max(contentEditText.selectionStart, 0)
        val max = max(contentEditText.selectionEnd, 0)

        val start = min(min, max)
        val end = max(min, max)

        val editableText = contentEditText.editableText

        if (editableText.getSpans(min, max, MentionSpan::class.java).isNotEmpty()) return

        val previousChar = if (start > 0) editableText.subSequence(start - 1, start).toString() else null

        val replacement = if (start > 0 && previousChar != " " && previousChar != "\n" && previousChar != "\t") " @" else "@"
        editableText.replace(start, end, replacement)
    }

    /**
     * The watcher stays detached for the whole edit. If the range already holds a MentionSpan, the
     * watcher is reattached and nothing changes.
     */
    private fun updateMention(start: Int, end: Int, user: UserUiModel) {
        contentEditText.removeTextChangedListener(bodyTextWatcher)

        val editable = contentEditText.text
        val mentionSpans = editable.getSpans(start, end, MentionSpan::class.java)

        if (mentionSpans.isNotEmpty()) {
            contentEditText.addTextChangedListener(bodyTextWatcher)
            return
        }

        // The source slice is 0 to the name's length plus 1, which is the whole of the name and
        // its trailing space.
        editable.replace(start, end, user.name + " ", 0, user.name.length + 1) // replace @ with name and space (+1)

        val userEid = user.eid
        var mentionSpan = MentionSpan(userEid, NetworkColors.getInstance().networkLinkColor)

        // The span covers only the name. Being exclusive at both ends, it does not grow when text
        // is typed next to it. For start 4 and name "Ann", the span is 4 to 7.
        editable.setSpan(mentionSpan, start, start + user.name.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        contentEditText.setText(editable)
        // The cursor goes after the trailing space. In the example above it lands at 8.
        contentEditText.setSelection(start + user.name.length + 1)

        contentEditText.addTextChangedListener(bodyTextWatcher)
    }
}
