/*
 * Shows a group conversation's settings (avatar, title and a paged participant list) and lets the
 * user edit the title, change the avatar and add participants. The network and chat ids come from
 * the launching intent. onCreate asks the view model to load them, and onChanged then redraws
 * every view from each ChatSettingsState it receives. Changing the avatar chains activity results:
 * a camera result (301) or a 403 result opens the cropper (171), and the cropped image is
 * uploaded. Edit mode belongs to the view model; the activity keeps a copy in isInEditMode to
 * drive the menu and the title field.
 */
package com.vallelix.ui.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.google.android.material.snackbar.Snackbar
import com.vallelix.api.GlideApp
import com.vallelix.controller.adapter.DelegatableAdapter
import com.vallelix.controller.adapter.UserListAdapter
import com.vallelix.controller.adapter.delegates.UserAdapterDelegate
import com.vallelix.error.ErrorHandler
import com.vallelix.extensions.makeSnackbar
import com.vallelix.extensions.setVisible
import com.vallelix.ui.activities.profile.user.UserActivity
import com.vallelix.ui.fragments.options.ChatImageUploadOptionsFragment
import com.vallelix.util.FileUtils
import com.vallelix.util.LoadMoreListener
import com.vallelix.util.PermissionUtil
import com.vallelix.util.UiUtils
import com.vallelix.util.extraInternal
import com.vallelix.util.helper.CaptureImageIntentHolder
import com.vallelix.util.unsafeLazy
import com.vallelix.viewmodel.chatsettings.ChatSettingsState
import com.vallelix.viewmodel.chatsettings.ChatSettingsViewModel
import dagger.android.AndroidInjection
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_chat_settings.*
import nl.vallelix.ryanco.R

class ChatSettingsActivity : AppCompatActivity(), Observer<ChatSettingsState>, ChatImageUploadOptionsFragment.ImageSelectionListener {

    private lateinit var viewModel: ChatSettingsViewModel
    /**
     * Read from the launching intent on first use, which happens in onCreate; newIntent puts in
     * both extras these properties need.
     */
    private val networkEid: String by unsafeLazy { extraInternal(NETWORK_EID, String::class.java) }
    private val chatEid: String by unsafeLazy { extraInternal(CONVERSATION_ID, String::class.java) }
    /**
     * Keeps the camera's destination file from launching the capture until result 301 arrives, and
     * is saved and restored across recreation.
     */
    private val captureIntentHolder = CaptureImageIntentHolder()
    private val adapter = DelegatableAdapter()
    /**
     * The next page's offset is the count already shown, e.g. 20 loaded participants request from
     * 20. This lambda uses viewModel, which is only set in onCreate before the listener is
     * attached.
     */
    private val loadMoreListener = LoadMoreListener(adapter) {
        viewModel.loadMoreParticipants(networkEid, chatEid, adapter.items.size)
    }
    /**
     * The edit mode last rendered. onCreateOptionsMenu reads it, and updateEditViewsVisibility
     * compares against it to skip repeat updates.
     */
    private var isInEditMode = false

    @Inject
    lateinit var viewModelsFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidInjection.inject(this)
        setContentView(R.layout.activity_chat_settings)
        setTitle(getString(R.string.CONVERSATION_GROUP_INFO))

        UiUtils.updateToolbarFgAndStatusBarColors(this)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        UiUtils.updateToolbarBgColors(toolbar)

        viewModel = ViewModelProvider(this, viewModelsFactory).get(ChatSettingsViewModel::class.java)
        // This activity is the observer, so each emitted state reaches onChanged.
        viewModel.observeUiState(this, this)
        viewModel.loadData(networkEid, chatEid)
        adapter.addDelegate(
            UserAdapterDelegate(UserListAdapter.ItemType.USERS, {
                viewModel.onUserClicked(networkEid, it.eid)
            })
        )
        participantsRecyclerView.adapter = adapter
        participantsRecyclerView.layoutManager = LinearLayoutManager(this)
        participantsRecyclerView.addOnScrollListener(loadMoreListener)

        changeAvatarImageView.setOnClickListener {
            ChatImageUploadOptionsFragment.newInstance().show(supportFragmentManager, "ChatImageUploadOptionsFragment")
        }

        addParticipantsLabel.setOnClickListener {
            viewModel.onAddParticipantsClicked(networkEid, chatEid)
        }

        // Restores the capture file so a camera result that arrives after recreation still finds
        // its destination.
        savedInstanceState?.let { captureIntentHolder.restoreState(it) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        captureIntentHolder.saveState(outState)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_chat_settings, menu)
        val doneMenu = menu.findItem(R.id.done)
        // Only one of done and edit is shown at a time. updateEditViewsVisibility calls
        // invalidateOptionsMenu when the mode changes, so this runs again.
        doneMenu.isVisible = isInEditMode
        val editMenu = menu.findItem(R.id.edit)
        editMenu.isVisible = isInEditMode.not()
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
            R.id.done -> {
                handleEndEditMode()
                return true
            }
            R.id.edit -> {
                // Does not change the views directly; the view model emits a state with
                // isInEditMode set, and onChanged renders it.
                viewModel.startEditMode()
                return true
            }
            else -> {
                return super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onImageSourceSelected(option: ChatImageUploadOptionsFragment.ImageSelectionListener.Option) {
        when (option) {
            ChatImageUploadOptionsFragment.ImageSelectionListener.Option.CAMERA -> {
                // When this returns false, no capture starts here; onRequestPermissionsResult for
                // request 201 starts it once permission is held.
                if (PermissionUtil.ensureCameraPermission(this)) {
                    startActivityForResult(captureIntentHolder.createCaptureIntent(this), 301)
                }
            }
            ChatImageUploadOptionsFragment.ImageSelectionListener.Option.GALLERY -> {
                FileUtils.dispatchChooseImageIntentWithResult(this)
            }
            else -> {
                // NOOP
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 201) {
            if (PermissionUtil.hasCameraPermission(this)) {
                PermissionUtil.showMessagePermissionGranted()
                startActivityForResult(captureIntentHolder.createCaptureIntent(this), 301)
            } else {
                PermissionUtil.showMessagePermissionDenied()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // On a cancelled or failed result, cropping (171) shows a non-image snackbar and the
        // camera (301) clears the holder; other codes are ignored.
        if (resultCode != Activity.RESULT_OK) {
            when (requestCode) {
                171 -> makeSnackbar(R.string.ERROR_NON_IMAGE, Snackbar.LENGTH_SHORT).show()
                301 -> captureIntentHolder.clear()
            }
            return
        }
        when (requestCode) {
            301 -> {
                // The camera result is not read from data; the image is in the file the holder
                // chose, passed to the cropper as a file URI.
                captureIntentHolder.destinationFile?.let { uri ->
                    startActivityForResult(
                        ImageCropperActivity.getStartIntentForChatImage(this, Uri.fromFile(uri).toString()),
                        171
                    )
                }
            }
            403 -> {
                data?.data?.let { uri ->
                    startActivityForResult(
                        ImageCropperActivity.getStartIntentForChatImage(this, uri.toString()),
                        171
                    )
                }
            }
            171 -> {
                data?.data?.let {
                    // The cropped image's URI is uploaded as a string for this network and chat.
                    viewModel.uploadChatAvatar(it.toString(), networkEid, chatEid)
                }
            }
            REQUEST_SELECT_USERS -> {
                // ChatSettings menu - add participants has been triggered - User has selected from SelectUsersActivity
                val uIds = data?.getStringArrayListExtra("SELECTED_USERS_EIDS") ?: emptyList()
                viewModel.addParticipants(networkEid, chatEid, uIds)
                // Tells the caller the conversation changed; handleEndEditMode does the same after
                // a title change.
                setResult(Activity.RESULT_OK)
            }
        }
    }

    override fun onChanged(t: ChatSettingsState?) {
        t?.let {
            // Passing the paging flags on to the listener keeps it from asking for more while
            // loading or after the last page.
            loadMoreListener.hasMore = it.hasMoreParticipants
            loadMoreListener.loading = it.isLoading
            GlideApp.with(this)
                .load(it.avatar)
                .centerCrop()
                .transform(CircleCrop())
                .into(avatarImageView)
            titleTextView.text = it.title
            participantsCountTextView.text = getString(R.string.MESSAGE_INFO_GROUP_HEADER_SUBTITLE, it.participantsCount)
            adapter.items = it.participants
            // Each event field is read through get with the state, and a null result means there
            // is nothing to act on.
            it.error.get(it)?.let { error ->
                ErrorHandler.handleError(this, error)
            }
            it.navigateToUser.get(it)?.let { userEid ->
                startActivity(UserActivity.getStartIntent(this, networkEid, userEid))
            }
            // A blocked user only gets a toast; no screen is opened.
            if (it.blockNavigateToAnonymizedUser.get(it) != null) {
                Toast.makeText(this, R.string.CONVERSATION_DELETED_USER_BANNER, Toast.LENGTH_SHORT).show()
            }
            // The value is passed as filteredIds, and the selection comes back in onActivityResult
            // under REQUEST_SELECT_USERS.
            it.navigateToAddParticipants.get(it)?.let { selectedUserIds ->
                startActivityForResult(
                    SelectUsersActivity.newIntent(
                        context = this,
                        networkEid = networkEid,
                        filteredIds = selectedUserIds,
                        title = getString(R.string.ADD_PARTICIPANTS),
                        searchHint = getString(R.string.SEARCH_FOR_PARTICIPANTS)
                    ),
                    REQUEST_SELECT_USERS
                )
            }
            // Runs last, after titleTextView got the state's title, because entering edit mode
            // copies that text into the edit field.
            updateEditViewsVisibility(it.isInEditMode)
        }
    }

    private fun handleEndEditMode() {
        // After trimming, a blank title shows a dialog and the view model is not told, so edit
        // mode stays on.
        val newTitle = titleEditText.text.trim().toString()
        if (newTitle.isEmpty()) {
            val alertDialog = AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle)
            alertDialog.setMessage(R.string.ERROR_EMPTY_CONVERSATION_TITLE)
            alertDialog.setPositiveButton(R.string.ALERTVIEW_BUTTON_OK, null)
            alertDialog.create().show()
        } else {
            // Compared with the shown title: typing " Team " when "Team" is shown trims to an
            // equal value, ends edit mode without saving and sets no result.
            if (newTitle == titleTextView.text.toString()) {
                viewModel.endEditModeWithoutChanges()
            } else {
                // The new title is shown at once, before the view model sends its next state.
                titleTextView.text = newTitle
                viewModel.endEditMode(networkEid, chatEid, newTitle)
                setResult(Activity.RESULT_OK)
            }
        }
    }

    private fun updateEditViewsVisibility(isInEditMode: Boolean) {
        // Every state calls this. Without the early return, each state during editing would reset
        // titleEditText and lose what the user typed.
        val previousValue = this.isInEditMode
        this.isInEditMode = isInEditMode
        if (previousValue == isInEditMode) return

        invalidateOptionsMenu()
        if (isInEditMode.not()) {
            UiUtils.hideSoftKeyboard(this)
        }
        changeAvatarImageView.setVisible(isInEditMode)
        titleTextView.setVisible(isInEditMode.not())
        titleEditText.setVisible(isInEditMode)

        if (isInEditMode) {
            titleEditText.setText(titleTextView.text)
            // Puts the caret at the end of the copied title, and a null text gives 0.
            titleEditText.setSelection(titleTextView.text?.length ?: 0)
            UiUtils.showSoftKeyboard(this, titleEditText)
        }
    }

    companion object {
        private const val NETWORK_EID = "NETWORK_EID"
        private const val CONVERSATION_ID = "CONVERSATION_ID"
        /**
         * Request code for SelectUsersActivity, matched in onActivityResult.
         */
        const val REQUEST_SELECT_USERS: Int = 100

        /**
         * Builds the only intent carrying both extras that networkEid and chatEid read.
         */
        fun newIntent(context: Context, networkEid: String, chatEid: String) =
            Intent(context, ChatSettingsActivity::class.java)
                .putExtra(NETWORK_EID, networkEid)
                .putExtra(CONVERSATION_ID, chatEid)
    }
}
