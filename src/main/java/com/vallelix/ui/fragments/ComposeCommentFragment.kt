/*
 * A compose box for one draft message: a comment on a message, a private message to a user, or a
 * message in a group chat. Text edits, mention picks, attachment menu choices and picker or camera
 * results go to ComposeMessageViewModel, keyed by networkEid and messageEid. The fragment then
 * redraws its views from each ComposeState it observes. The draft id messageEid is created when
 * the view is first built, survives recreation through the saved bundle, and is replaced after
 * every successful send so that the next draft starts empty.
 */
package com.vallelix.ui.fragments

import android.app.Activity
import android.content.Intent
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.PopupMenu
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vallelix.controller.adapter.DelegatableAdapter
import com.vallelix.controller.adapter.UserListAdapter
import com.vallelix.controller.adapter.delegates.HorizontalComposeAttachmentSmallDelegate
import com.vallelix.controller.adapter.delegates.UserAdapterDelegate
import com.vallelix.controller.message.MentionSpan
import com.vallelix.error.ErrorHandler
import com.vallelix.extensions.getColorCompat
import com.vallelix.extensions.setVisible
import com.vallelix.model.domain.MessageModel
import com.vallelix.model.domain.RecipientModel
import com.vallelix.ui.CommonDiffUtilCallback
import com.vallelix.ui.models.UserUiModel
import com.vallelix.util.FileUtils
import com.vallelix.util.argument
import com.vallelix.util.argumentOrDefault
import com.vallelix.util.unsafeLazy
import com.vallelix.util.NetworkColors
import com.vallelix.util.PermissionUtil
import com.vallelix.util.UiUtils
import com.vallelix.util.helper.CaptureImageIntentHolder
import com.vallelix.util.helper.SimpleTextWatcher
import com.vallelix.viewmodel.compose.ComposeMessageViewModel
import com.vallelix.viewmodel.compose.ComposeState
import dagger.android.support.AndroidSupportInjection
import kotlinx.android.synthetic.main.fragment_compose_comment.*
import nl.vallelix.ryanco.R
import javax.inject.Inject

/**
 * Implements Observer<ComposeState> itself, so onViewCreated can pass this as the observer to
 * observeUiState.
 */
class ComposeCommentFragment : Fragment(), Observer<ComposeState> {

    companion object {
        /**
         * Bundle key that carries messageEid across recreation, so a restored fragment goes on
         * with the same draft instead of starting a new one.
         */
        const val STATE_MESSAGE_EID = "STATE_MESSAGE_EID"

        /**
         * Targets a parent message with the COMMENT type; when isForcingCompose is true,
         * onViewCreated opens the keyboard once.
         */
        fun newCommentInstance(networkEid: String, parentEid: String, isForcingCompose: Boolean = false) = ComposeCommentFragment().apply {
            this.networkEid = networkEid
            this.recipientEid = parentEid
            this.recipientType = RecipientModel.Type.MESSAGE.type
            this.messageType = MessageModel.Type.COMMENT.type
            this.isForcingCompose = isForcingCompose
        }

        /**
         * Addresses a user with the PRIVATE type, which also turns off the mention checks in
         * onTextChanged.
         */
        fun newPrivateMessageInstance(networkEid: String, userEid: String) = ComposeCommentFragment().apply {
            this.networkEid = networkEid
            this.recipientEid = userEid
            this.recipientType = RecipientModel.Type.USER.type
            this.messageType = MessageModel.Type.PRIVATE.type
        }

        /**
         * Uses the conversation recipient type but the same PRIVATE message type, so group chat
         * drafts get no mention lookups either.
         */
        fun newGroupChatMessageInstance(networkEid: String, chatEid: String) = ComposeCommentFragment().apply {
            this.networkEid = networkEid
            this.recipientEid = chatEid
            this.recipientType = RecipientModel.Type.CONVERSATION.type
            this.messageType = MessageModel.Type.PRIVATE.type
        }
    }

    private var messageType by argument<String>()
    /**
     * Reset to false right after it opens the keyboard in onViewCreated.
     */
    private var isForcingCompose by argumentOrDefault(false)
    private var networkEid by argument<String>()
    private var recipientEid by argument<String>()
    private var recipientType by argument<String>()

    /**
     * Set in onViewCreated and replaced by initNewComment after each successful send; sending,
     * uploads and attachment deletes all use its current value.
     */
    private lateinit var messageEid: String

    /**
     * Height of one list row, used to limit the mentions list to two and a half rows.
     */
    private val mentionsRowSize by unsafeLazy { resources.getDimensionPixelSize(R.dimen.row_item_of_compact_list_height) }

    private lateinit var viewModel: ComposeMessageViewModel
    @Inject
    lateinit var viewModelProviderFactory: ViewModelProvider.Factory

    private val mentionsAdapter = DelegatableAdapter()
    private val filesAdapter = DelegatableAdapter()
    /**
     * Kept as a field so renderUserSuggestions can rebind its click listener to the text range of
     * the current suggestions.
     */
    private val userAdapterDelegate = UserAdapterDelegate(UserListAdapter.ItemType.MENTIONS)

    /**
     * Remembers the file that the camera writes into; it is saved to and restored from the bundle,
     * so a capture result that arrives after recreation still finds the file.
     */
    private val captureIntentHolder: CaptureImageIntentHolder = CaptureImageIntentHolder()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hides the keyboard, disables itself, then calls onBackPressed again so the dispatcher
        // moves on to the next handler; while it stays enabled, that second call would land back
        // here.
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                UiUtils.hideSoftKeyboard(requireActivity(), view?.findViewById(R.id.commentContentEditText))
                isEnabled = false
                activity?.onBackPressed()
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
            inflater.inflate(R.layout.fragment_compose_comment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before viewModelProviderFactory is read on the next lines.
        AndroidSupportInjection.inject(this)

        messageEid = savedInstanceState?.getString(STATE_MESSAGE_EID) ?: getNewCommentEid()
        viewModel = ViewModelProvider(this, viewModelProviderFactory)[ComposeMessageViewModel::class.java]

        // Adapters and the popup menu are set up before observeUiState, so the first emitted state
        // finds them ready.
        initAttachmentsUi()
        initAttachmentsPopupMenu()
        initMentionsUi()

        commentSendImageButton.setOnClickListener {
            viewModel.sendMessage(
                networkEid,
                messageEid,
                commentContentEditText.text,
                false
            )
        }
        // Registered before initNewComment; the view model already exists at this point, so the
        // watcher can safely call it.
        commentContentEditText.addTextChangedListener(bodyTextWatcher)

        initNewComment(messageEid)

        viewModel.observeUiState(this, this)

        // Restored only on recreation, ahead of any onActivityResult that may need the capture
        // file.
        savedInstanceState?.let { captureIntentHolder.restoreState(it) }

        if (isForcingCompose) {
            isForcingCompose = false
            showKeyboard()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        captureIntentHolder.saveState(outState)
        outState.putString(STATE_MESSAGE_EID, messageEid)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)

        // A cancelled camera capture clears the holder so its file is not used later; other
        // cancelled requests are ignored.
        if (resultCode != Activity.RESULT_OK) {
            if (requestCode == 301) captureIntentHolder.clear()
            return
        }

        // A camera result has no data Uri; the photo is in the file the holder chose, so that
        // file's Uri is uploaded as an image. Nothing is uploaded if the holder has no file.
        if (requestCode == 301) {
            val destinationFile = captureIntentHolder.destinationFile ?: return
            val fileUri = Uri.fromFile(destinationFile)
            viewModel.uploadFile(fileUri.toString(), networkEid, messageEid, "image")
            return
        }

        // Picker results bring the chosen Uri in the intent data: 403 uploads it as an image and
        // 401 as a file. A missing Uri uploads nothing.
        when (requestCode) {
            403 -> intent?.data?.let {
                viewModel.uploadFile(it.toString(), networkEid, messageEid, "image")
            }
            401 -> intent?.data?.let {
                viewModel.uploadFile(it.toString(), networkEid, messageEid, "file")
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // For request 201, the camera permission is checked again instead of reading grantResults;
        // if granted, capture starts with the same 301 code as the menu path.
        if (requestCode == 201) {
            if (PermissionUtil.hasCameraPermission(requireActivity())) {
                PermissionUtil.showMessagePermissionGranted()
                startActivityForResult(captureIntentHolder.createCaptureIntent(requireActivity()), 301)
            } else {
                PermissionUtil.showMessagePermissionDenied()
            }
        }
    }

    /**
     * Needs a live view; calling it before onCreateView or after the view is destroyed throws.
     */
    fun showKeyboard() {
        UiUtils.showSoftKeyboard(requireActivity(), this.requireView().findViewById(R.id.commentContentEditText))
    }

    /**
     * Each non-null state redraws visibility, the send button, suggestions and attachments, then
     * handles any send error it carries.
     */
    override fun onChanged(t: ComposeState?) {
        t?.let {
            requireView().findViewById<ConstraintLayout>(R.id.composeCommentRotView).setVisible(it.isShowUI)
            renderSendButton(it)
            renderUserSuggestions(it)
            renderAttachments(it)

            it.sendError.get(it)?.let { error ->
                ErrorHandler.handleError(requireActivity(), error)
            }

            // The new draft id and view model init come before the text is cleared. That way, the
            // afterTextChanged fired by setText(null) reports the empty body for the new draft,
            // not the one just sent. Only comments hide the keyboard; private and chat drafts keep
            // it open.
            if (it.status == ComposeState.Status.SENDING_SUCCEED) {
                initNewComment(getNewCommentEid())
                commentContentEditText.setText(null)
                if (messageType == MessageModel.Type.COMMENT.type) {
                    UiUtils.hideSoftKeyboard(requireActivity())
                }
            }
        }
    }

    /**
     * Converts the stored type strings with fromLegacy and fromString, then points the view model
     * at this draft id.
     */
    private fun initNewComment(messageId: String) {
        this.messageEid = messageId
        viewModel.init(
            networkEid,
            messageEid,
            MessageModel.Type.fromLegacy(messageType),
            recipientEid,
            RecipientModel.Type.fromString(recipientType),
            false,
            false
        )
    }

    /**
     * Time-based id with a "new_" prefix; two calls in the same millisecond give the same id.
     */
    private fun getNewCommentEid() = "new_" + System.currentTimeMillis()

    private fun initAttachmentsPopupMenu() {
        UiUtils.createPopupMenu(
            requireActivity(),
            R.menu.menu_attachments_message,
            commentAttachImageButton,
            menuCallBack
        )
    }

    private fun initMentionsUi() {
        commentMentionsListRecyclerView.setHasFixedSize(true)
        commentMentionsListRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        commentMentionsListRecyclerView.isNestedScrollingEnabled = false
        mentionsAdapter.addDelegate(userAdapterDelegate)
        commentMentionsListRecyclerView.adapter = mentionsAdapter
    }

    private fun initAttachmentsUi() {
        commentsFilesRecyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        // The delete callback removes the tapped attachment from the current draft.
        filesAdapter.addDelegate(HorizontalComposeAttachmentSmallDelegate {
            viewModel.deleteAttachment(networkEid, messageEid, it)
        })
        commentsFilesRecyclerView.adapter = filesAdapter
    }

    /**
     * The button is enabled only in CAN_SEND and SENDING_SUCCEED, and is tinted grey otherwise.
     * While SENDING it is hidden and the progress view is shown in its place.
     */
    private fun renderSendButton(state: ComposeState) {
        val sendButtonEnable =
            state.status == ComposeState.Status.CAN_SEND || state.status == ComposeState.Status.SENDING_SUCCEED

        commentSendImageButton.isEnabled = sendButtonEnable
        val sendButtonColor = if (sendButtonEnable) {
            NetworkColors.getInstance().toolbarBgColor
        } else {
            requireContext().getColorCompat(R.color.grey)
        }
        commentSendImageButton.setColorFilter(sendButtonColor, PorterDuff.Mode.SRC_IN)

        val isSending = state.status == ComposeState.Status.SENDING

        commentSendImageButton.setVisible(!isSending)
        commentSendingProgress.setVisible(isSending)
    }

    private fun renderAttachments(state: ComposeState) {
        // Files come first, then images and videos. The list is diffed against the adapter's
        // current items and hidden when empty.
        val attachments = state.files + state.imagesAndVideos
        val oldAttachments = filesAdapter.items

        filesAdapter.setItemsWithDiffs(attachments, CommonDiffUtilCallback(oldAttachments, attachments))
        commentsFilesRecyclerView.setVisible(attachments.isNotEmpty())

        state.uploadAttachmentFailed.get(state)?.let {
            Toast.makeText(requireContext(), R.string.ERROR_ATTACHING_FILE, Toast.LENGTH_SHORT).show()
        }
    }

    private fun renderUserSuggestions(state: ComposeState) {
        commentMentionsListRecyclerView.setVisible(state.isShowUserSuggestions)

        val userSuggestions = state.userSuggestions

        val mentions = userSuggestions?.suggestions
        mentionsAdapter.setItems(mentions ?: emptyList<Any>())
        userSuggestions?.let {
            val params = commentMentionsListRecyclerView.layoutParams
            // With more than two suggestions, the height is fixed at 2.5 rows; with 48-pixel rows
            // that is 120 pixels. With two or fewer, the list wraps its content.
            if (userSuggestions.suggestions.size > 2) {
                params.height = (mentionsRowSize * 2.5).toInt()
            } else {
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            commentMentionsListRecyclerView.layoutParams = params
            // Rebound on every render so the click uses this state's start and end. A pick clears
            // the suggestions and then writes the mention into that range.
            userAdapterDelegate.setListener { user: UserUiModel ->
                viewModel.clearUserSuggestions()
                updateMention(
                    it.start,
                    it.end,
                    user
                )
            }
        }
    }

    /**
     * afterTextChanged reports the whole body on every edit; onTextChanged asks for mention
     * matches on the changed range, except in PRIVATE drafts.
     */
    private val bodyTextWatcher = object : SimpleTextWatcher {
        override fun afterTextChanged(s: Editable) {
            viewModel.bodyChanged(networkEid, messageEid, s, MessageModel.Type.fromLegacy(messageType))
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            if (messageType == MessageModel.Type.PRIVATE.type) return
            viewModel.checkMentions(networkEid, messageEid, s, start, count)
        }
    }

    /**
     * The watcher is removed while the mention is inserted, so the replace and setText below call
     * neither bodyChanged nor checkMentions. It is added back on both return paths.
     */
    private fun updateMention(start: Int, end: Int, model: UserUiModel) {
        commentContentEditText.removeTextChangedListener(bodyTextWatcher)

        val editText = commentContentEditText
        val ssb = editText.text
        // If the range already holds a MentionSpan, the text is left as it is.
        val spans = ssb.getSpans(start, end, MentionSpan::class.java)
        if (spans.isNotEmpty()) {
            commentContentEditText.addTextChangedListener(bodyTextWatcher)
            return
        }
        // Replaces the range with the name plus a trailing space; the span covers only the name.
        // For example, picking "Anna" for range 5 to 8 writes "Anna " from 5, puts the span on 5
        // to 9 and the cursor at 10.
        ssb.replace(start, end, "${model.name} ", 0, model.name.length + 1)
        ssb.setSpan(
            MentionSpan(model.eid, NetworkColors.getInstance().networkLinkColor),
            start,
            start + model.name.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        commentContentEditText.setText(ssb)
        commentContentEditText.setSelection(start + model.name.length + 1)
        commentContentEditText.addTextChangedListener(bodyTextWatcher)
    }

    /**
     * The photo action launches the camera only if permission is already granted; otherwise
     * onRequestPermissionsResult launches it. Handled items return true, unknown ones return
     * false.
     */
    private val menuCallBack = PopupMenu.OnMenuItemClickListener {
        when (it?.itemId) {
            R.id.action_take_photo -> {
                if (PermissionUtil.ensureCameraPermission(requireActivity())) {
                    startActivityForResult(captureIntentHolder.createCaptureIntent(requireActivity()), 301)
                }
                true
            }
            R.id.action_add_image -> {
                val intent = FileUtils.createChooseImageIntentWithResult(requireActivity())
                startActivityForResult(intent, 403)
                true
            }
            R.id.action_add_file -> {
                val intent = FileUtils.createChooseFileIntentWithResult(requireActivity())
                startActivityForResult(intent, 401)
                true
            }

            else -> false
        }
    }
}
