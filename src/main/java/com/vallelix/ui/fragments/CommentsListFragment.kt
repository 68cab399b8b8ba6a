/*
 * Shows a paged list of comments under one parent item and sends every gesture on a comment either
 * to CommentsListViewModel or to another screen. onViewCreated injects dependencies, gets the view
 * model, and wires a CommentDelegate whose callbacks call view model methods or navigation
 * helpers. It then subscribes to state and calls init with both ids. Each CommentsListState that
 * reaches onChanged diffs the adapter to the new list, toggles the load-more row and runs any
 * pending events (edit, author, blocked author, error). The isLoading flag copied from state gates
 * load-more taps, and the adapter's current item count is used as the paging offset.
 */
package com.vallelix.ui.fragments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.vallelix.controller.adapter.DelegatableAdapter
import com.vallelix.controller.adapter.delegates.CommentDelegate
import com.vallelix.error.ErrorHandler
import com.vallelix.extensions.getDrawableCompat
import com.vallelix.extensions.getInflater
import com.vallelix.extensions.setVisible
import com.vallelix.ui.CommonDiffUtilCallback
import com.vallelix.ui.activities.EditHistoryActivity
import com.vallelix.ui.activities.FullscreenImageActivity
import com.vallelix.ui.activities.VideoActivity
import com.vallelix.ui.activities.profile.user.UserActivity
import com.vallelix.ui.activities.users.UserListActivity
import com.vallelix.ui.fragments.options.message.MessageOptionsFragment
import com.vallelix.ui.models.AttachmentUiModel
import com.vallelix.ui.models.Message
import com.vallelix.ui.view.ComposeMessageActivity
import com.vallelix.ui.view.SeparatingItemDecoration
import com.vallelix.usecase.OptionType
import com.vallelix.usecase.StringProvider
import com.vallelix.util.argument
import com.vallelix.util.Logger
import com.vallelix.util.PermissionUtil
import com.vallelix.viewmodel.comments.CommentsListState
import com.vallelix.viewmodel.comments.CommentsListViewModel

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_comments_list.*

import nl.vallelix.ryanco.R

class CommentsListFragment : Fragment(), Observer<CommentsListState>, MessageOptionsFragment.ActionsListener {

    companion object {
        private val TAG = CommentsListFragment::class.java.simpleName

        /**
         * Both ids are assigned through the argument() delegates, and every view model call below
         * reads them, so create the fragment through this factory.
         */
        fun newInstance(networkEid: String, parentEid: String) = CommentsListFragment().apply {
            this.networkEid = networkEid
            this.parentEid = parentEid
        }
    }

    @Inject
    lateinit var stringProvider: StringProvider
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var viewModel: CommentsListViewModel

    private var networkEid: String by argument()
    private var parentEid: String by argument()

    private val adapter = DelegatableAdapter()
    /**
     * Mirrors the isLoading value of the last state received; it only guards the load-more tap, so
     * taps while a page is in flight are ignored.
     */
    private var isLoading = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return requireContext().getInflater().inflate(R.layout.fragment_comments_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Injection runs here rather than earlier, so stringProvider and viewModelFactory cannot
        // be used before this line.
        AndroidSupportInjection.inject(this)
        viewModel = ViewModelProvider(this, viewModelFactory).get(CommentsListViewModel::class.java)

        // Author, like and expand callbacks go to the view model, with networkEid where needed.
        // Likers, attachment and slider callbacks open other activities directly.
        adapter.addDelegate(
            CommentDelegate(
                requireContext(), stringProvider,
                ::handleMessageOptions,
                { viewModel.onAuthorClicked(networkEid, it) },
                { viewModel.toggleLike(networkEid, it) },
                { navigateToLikersScreen(it.eid) },
                ::handleAttachmentClick,
                ::navigateToSliderScreen,
                { viewModel.expandComment(it) }
            )
        )

        commentsRecycler.layoutManager = LinearLayoutManager(requireContext())
        commentsRecycler.adapter = adapter

        initCommentUI()

        commentsLoadMoreTextView.setOnClickListener {
            if (!isLoading) {
                // The offset is the number of rows already shown: with 20 comments loaded, the
                // next page is requested from offset 20.
                viewModel.loadMore(networkEid, parentEid, offset = adapter.items.size)
            }
        }

        viewModel.observeUiState(this, this)
        viewModel.init(networkEid, parentEid)
    }

    fun scrollToBottom() {
        // Targets the last row at itemCount minus one; with no items that position is -1.
        commentsRecycler.smoothScrollToPosition(adapter.itemCount - 1)
    }

    override fun onChanged(state: CommentsListState?) {
        state?.let {
            isLoading = it.isLoading

            // CommonDiffUtilCallback compares the current adapter items with the new list, so only
            // rows that differ are rebound.
            adapter.setItemsWithDiffs(it.comments, CommonDiffUtilCallback(adapter.items, it.comments))
            // The load-more row and its divider share one condition: visible only when comments
            // are shown and more remain.
            commentsLoadMoreTextView.setVisible(it.showComments && it.hasMore)
            loadMoreCommentsDividerView.setVisible(it.showComments && it.hasMore)

            // Each event value is taken with get, passing the state itself; only a non-null result
            // triggers its action.
            it.navigateToEditComment.get(it)?.let { data ->
                navigateToEditCommentActivity(data.commentEid, data.composeTitle)
            }
            it.navigateToAuthor.get(it)?.let { eid ->
                navigateToUserScreen(eid)
            }
            // An author marked as anonymized gets a toast instead of opening the user screen.
            it.blockNavigateToAnonymizedAuthor.get(it)?.let {
                Toast.makeText(requireContext(), R.string.CONVERSATION_DELETED_USER_BANNER, Toast.LENGTH_SHORT).show()
            }
            it.error.get(it)?.let { error ->
                ErrorHandler.handleError(requireActivity(), error)
            }
        }
    }

    /**
     * Handles the option chosen in MessageOptionsFragment. Delete, edit history and translate pass
     * networkEid, while edit and remove translation pass parentEid. Any other option type is only
     * logged as a warning.
     */
    override fun applyMessageAction(actionData: MessageOptionsFragment.ActionsListener.ActionData) {
        when (actionData.optionType) {
            OptionType.DELETE -> viewModel.deleteComment(networkEid, actionData.messageEid)
            OptionType.EDIT -> viewModel.onEditComment(parentEid, actionData.messageEid)
            OptionType.EDIT_HISTORY -> startActivity(EditHistoryActivity.getIntent(requireContext(), networkEid, actionData.messageEid))
            OptionType.TRANSLATE -> viewModel.translate(networkEid, parentEid, actionData.messageEid)
            OptionType.REMOVE_TRANSLATION -> viewModel.removeTranslation(parentEid, actionData.messageEid)
            else -> Logger.reportWarning(TAG, "not implemented: ${actionData.optionType}")
        }
    }

    fun onRefresh() {
        // Refresh uses the same load path as load-more, but starts from offset 0.
        viewModel.loadMore(networkEid, parentEid, 0)
    }

    private fun initCommentUI() {
        // setDrawable is called only when the separator drawable resolves to non-null.
        commentsRecycler.addItemDecoration(SeparatingItemDecoration(requireContext(), 1).apply {
                requireContext().getDrawableCompat(R.drawable.comment_separator)?.let { setDrawable(it) }

        })
    }

    private fun handleMessageOptions(message: Message) {
        val messageOptionsFragment = MessageOptionsFragment.newInstance(message.eid, message.type.type, networkEid)
        // Setting the listener routes the chosen option back to applyMessageAction; the sheet is
        // shown only when fragmentManager is non-null.
        messageOptionsFragment.listener = this
        fragmentManager?.let { messageOptionsFragment.show(it, MessageOptionsFragment.TAG) }
    }

    private fun navigateToUserScreen(eid: String) {
        startActivity(UserActivity.getStartIntent(requireContext(), networkEid, eid))
    }

    private fun navigateToLikersScreen(eid: String) {
        startActivity(UserListActivity.getLikersIntent(requireContext(), networkEid, eid))
    }

    private fun navigateToEditCommentActivity(commentEid: String, composeTitle: String) {
        startActivity(ComposeMessageActivity.editCommentIntent(requireContext(), networkEid, commentEid, composeTitle))
    }

    private fun handleAttachmentClick(attachment: AttachmentUiModel) {
        when (attachment) {
            is AttachmentUiModel.Image -> {
                startActivity(FullscreenImageActivity.getStartIntent(requireContext(), attachment.url, attachment.name))
            }
            is AttachmentUiModel.File -> {
                // The download starts only when ensureStoragePermission returns true; otherwise
                // this click does nothing further.
                if (PermissionUtil.ensureStoragePermission(requireActivity())) {
                    viewModel.downloadFile(networkEid, attachment)
                }
            }
            is AttachmentUiModel.Video -> {
                // Passes the nullable activity property rather than requireContext.
                startActivity(VideoActivity.getStartIntent(activity, attachment.hls, attachment.url, attachment.name))
            }
            is AttachmentUiModel.Url -> {
                // Opens the link with ACTION_VIEW in whichever app handles the URI.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(attachment.url)))
            }
            else -> {}
        }
    }

    private fun navigateToSliderScreen(attachment: AttachmentUiModel.Slider, position: Int) {
        // Assumes every slider attachment is an Image; another kind would make the cast throw. The
        // URL and name lists line up by index, and position selects the image shown first.
        startActivity(FullscreenImageActivity.getStartIntent(
            requireContext(),
            position,
            attachment.attachments.map { (it as AttachmentUiModel.Image).url },
            attachment.attachments.map { (it as AttachmentUiModel.Image).name }
        ))
    }
}
