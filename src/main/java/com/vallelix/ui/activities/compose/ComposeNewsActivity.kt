/*
 * Runs the screen for writing a news item. It collects a title, a body, two switches, a recipient,
 * a cover image and attachments, and finishes with a result for the caller. User input goes one
 * way into ComposeNewsViewModel through its on… callbacks. The view model answers on two channels:
 * lasting UI states arrive in onChanged, and one-off events arrive in onEventChanged. Events that
 * need another screen start activities under request codes, and onActivityResult routes each
 * result back to the view model, usually as an upload or a cover image step. Camera use first
 * checks permission, and onRequestPermissionsResult resumes the same path once permission is
 * granted.
 */
package com.vallelix.ui.activities.compose

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.view.Menu
import android.view.MenuItem
import android.widget.ImageView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.vallelix.api.GlideApp
import com.vallelix.controller.adapter.DelegatableAdapter
import com.vallelix.controller.adapter.delegates.HorizontalComposeAttachmentDelegate
import com.vallelix.controller.adapter.delegates.VerticalComposeAttachmentDelegate
import com.vallelix.controller.recipient.RecipientViewHolder
import com.vallelix.error.ErrorHandler
import com.vallelix.extensions.setVisible
import com.vallelix.model.domain.MessageModel
import com.vallelix.ui.CommonDiffUtilCallback
import com.vallelix.ui.activities.ImageCropperActivity
import com.vallelix.ui.activities.SelectRecipientActivity
import com.vallelix.ui.event.EventObserver
import com.vallelix.ui.fragments.options.AttachmentOption
import com.vallelix.ui.fragments.options.AttachmentsOptionsFragment
import com.vallelix.ui.fragments.options.NewsCoverOptionsFragment
import com.vallelix.ui.state.composenews.ComposeNewsUiEvent
import com.vallelix.ui.state.composenews.ComposeNewsUiState
import com.vallelix.util.FileUtils
import com.vallelix.util.ImageUtils
import com.vallelix.util.NetworkColors
import com.vallelix.util.PermissionUtil
import com.vallelix.util.UiUtils
import com.vallelix.util.helper.CaptureImageIntentHolder
import com.vallelix.util.helper.SimpleTextWatcher
import com.vallelix.util.unsafeLazy
import com.vallelix.viewmodel.ComposeNewsViewModel
import com.vallelix.viewmodel.RecipientModel

import dagger.android.AndroidInjection

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_compose_news.*

import nl.vallelix.vallelix.R

/**
 * The activity is itself the state observer and the listener for both options sheets, so choices
 * made in those sheets come straight back to the methods below.
 */
class ComposeNewsActivity :
    AppCompatActivity(),
    Observer<ComposeNewsUiState>,
    AttachmentsOptionsFragment.Listener,
    NewsCoverOptionsFragment.Listener {

    /**
     * Set by AndroidInjection.inject at the start of onCreate, and must be set before the view
     * model is fetched with it.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Assigned in onCreate only after the view listeners are installed; those listeners read it
     * when they fire, not when they are registered.
     */
    internal lateinit var composeNewsViewModel: ComposeNewsViewModel

    /**
     * Kept so that events can enable or disable sending. It stays null until onCreateOptionsMenu
     * runs, and until then setSendButtonEnabled has no effect.
     */
    private var sendMenuItem: MenuItem? = null

    /**
     * The attachment list is split over two adapters: images scroll horizontally and files
     * vertically. Both are refreshed from the same UploadsUpdated event.
     */
    private val imagesAdapter = DelegatableAdapter()
    private val filesAdapter = DelegatableAdapter()

    /**
     * Each identifier is resolved lazily on first access, through a closure given the same extra
     * key that newNewsIntent writes. networkEid is non-null, while a missing recipient falls back
     * to networkEid in onCreate.
     */
    private val networkEid: String by unsafeLazy(ComposeNewsActivitySpecialInlinedExtraClosure(this, "NETWORK_EID"))
    private val recipientEid: String? by unsafeLazy(ComposeNewsActivitySpecialInlinedExtraClosure2(this, "RECIPIENT_EID"))
    private val isSingleRecipient: Boolean by unsafeLazy(
        ComposeNewsActivitySpecialInlinedExtraClosure3(this, "IS_SINGLE_RECIPIENT")
    )

    /**
     * Remembers the file that a camera capture for an attachment writes to, between launching the
     * camera under code 301 and receiving its result. Its state goes through the instance bundle,
     * so a recreated activity can still find the file.
     */
    private val captureIntentHolder = CaptureImageIntentHolder()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so viewModelFactory is ready before any lifecycle
        // work can need it.
        AndroidInjection.inject(this)

        super.onCreate(savedInstanceState)
        UiUtils.updateToolbarFgAndStatusBarColors(this)
        setContentView(R.layout.activity_compose_news)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)

        // Shows the up arrow; onOptionsItemSelected handles it by finishing the screen.
        this.supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
        }

        UiUtils.updateToolbarBgColors(findViewById(R.id.toolbar) as Toolbar)

        coverImageButton.setOnClickListener {
            composeNewsViewModel.onCoverImageButtonClicked()
        }

        // With a fixed recipient, the button loses its compound drawables and neither recipient
        // view gets a click listener, so the recipient can be neither removed nor changed.
        // Otherwise the button removes the current recipient and the text view opens the selection
        // screen.
        if (isSingleRecipient) {
            recipientSelectionButton.setCompoundDrawables(null, null, null, null)
        } else {
            recipientSelectionButton.setOnClickListener {
                composeNewsViewModel.onRemoveRecipientClicked()
            }

            recipientSelectionTextView.setOnClickListener {
                composeNewsViewModel.onSelectRecipientClicked()
            }
        }

        // The refresh layout is used only as a container, so pull-to-refresh is turned off.
        val swipeRefreshLayout = findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
        swipeRefreshLayout.isEnabled = false

        // Each edit or toggle passes the field's full current value, so the view model always
        // holds the latest text rather than the change alone.
        titleEditText.addTextChangedListener(object : SimpleTextWatcher {
            override fun afterTextChanged(s: Editable) {
                composeNewsViewModel.onTitleTextChanged(s.toString())
            }
        })
        bodyEditText.addTextChangedListener(object : SimpleTextWatcher {
            override fun afterTextChanged(s: Editable) {
                composeNewsViewModel.onBodyTextChanged(s.toString())
            }
        })
        commentsSwitch.setOnCheckedChangeListener { _, isChecked ->
            composeNewsViewModel.onIsCommentableChanged(isChecked)
        }
        acknowledgableSwitch.setOnCheckedChangeListener { _, isChecked ->
            composeNewsViewModel.onIsAcknowledgableChanged(isChecked)
        }
        // The delete callbacks set up here read composeNewsViewModel only when a row's delete is
        // tapped, so they may be built before the view model is assigned below.
        initAttachmentsUi()

        composeNewsViewModel = ViewModelProvider(this, viewModelFactory).get(ComposeNewsViewModel::class.java)
        // States are delivered to this activity's onChanged and events to eventObserver, both tied
        // to this activity's lifecycle.
        composeNewsViewModel.observeUiState(this, this)
        composeNewsViewModel.observeEvents(this, eventObserver)
        // When no recipient extra was passed, the network identifier doubles as the recipient. For
        // example, a null recipient with network "n1" initializes with ("n1", "n1", flag).
        composeNewsViewModel.initialize(networkEid, recipientEid ?: networkEid, isSingleRecipient)
        // Seeds the view model with the fields' present values, such as text the framework
        // restored, because the watchers report only later changes.
        composeNewsViewModel.onTitleTextChanged(titleEditText.text.toString())
        composeNewsViewModel.onBodyTextChanged(bodyEditText.text.toString())
        composeNewsViewModel.onIsCommentableChanged(commentsSwitch.isChecked)

        // Restores the pending capture file after recreation, so a 301 result that arrives
        // afterwards can still be uploaded.
        if (savedInstanceState != null) {
            captureIntentHolder.restoreState(savedInstanceState)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        captureIntentHolder.saveState(outState)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.compose_news_menu, menu)

        val attachItem = menu.findItem(R.id.attach)
        val sendItem = menu.findItem(R.id.send)

        val colors = NetworkColors.getInstance()
        val toolbarFgColor = colors.toolbarFgColor

        // mutate gives this item its own copy of the drawable state, so tinting it does not affect
        // other users of the same icon resource.
        attachItem.setIcon(attachItem.icon.mutate())
        attachItem.icon.setTint(toolbarFgColor)
        sendItem.icon.setTint(toolbarFgColor)

        // The send item is stored before the view model is told the menu exists, so any
        // send-enabled event that follows can reach it.
        sendMenuItem = sendItem

        composeNewsViewModel.onOptionsMenuCreated()

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The keyboard is hidden before every menu action, up navigation included.
        UiUtils.hideSoftKeyboard(this)

        return when (item.itemId) {
            R.id.attach -> {
                composeNewsViewModel.onAttachmentsButtonClicked()
                true
            }
            R.id.send -> {
                composeNewsViewModel.onSendClicked()
                true
            }
            // Up navigation finishes directly, without the onBackPressed path and its view model
            // check.
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Routes each result by request code. Codes 501, 301 and 171 match launches made in this
     * class, and the named constants match the cover and camera launches.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            // Recipient selection. The group type extra, which defaults to 0 when missing, indexes
            // RecipientViewHolder.Type.values(); for example, 0 picks the first entry, whose
            // recipientType goes into the model. A cancel that carries data passes its serialized
            // error on, and a cancel without data is ignored.
            501 -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    val recipientEid = data.getStringExtra("RECIPIENT_EID")
                    val recipientName = data.getStringExtra("RECIPIENT_NAME")
                    val recipientParentName = data.getStringExtra("RECIPIENT_PARENT_NAME")
                    val recipientGroupType = data.getIntExtra("RECIPIENT_GROUP_TYPE", 0)
                    val recipientType = RecipientViewHolder.Type.values()[recipientGroupType].recipientType

                    val recipientModel = RecipientModel(
                        recipientEid,
                        recipientType,
                        recipientName,
                        recipientParentName,
                        false
                    )

                    composeNewsViewModel.onRecipientSelected(recipientModel)
                } else if (resultCode == Activity.RESULT_CANCELED && data != null) {
                    val exception = data.getSerializableExtra("RECIPIENT_ERROR")
                    composeNewsViewModel.onRecipientSelectedWithException(exception)
                }
            }
            // URI results under 403, 401 and 405 are uploaded with the type "image", null and
            // "video" in turn. The return inside let leaves the whole method, so a result that is
            // not OK uploads nothing, and neither does a missing URI.
            403 -> {
                data?.data?.let { uri ->
                    if (resultCode != Activity.RESULT_OK) return
                    composeNewsViewModel.uploadFile(uri.toString(), networkEid, "image")
                }
            }
            // The camera returns no data, so the upload uses the file remembered by
            // captureIntentHolder, turned into a file URI string. A result that is not OK clears
            // the holder, so that file is not picked up later.
            301 -> {
                if (resultCode != Activity.RESULT_OK) {
                    captureIntentHolder.clear()
                    return
                }

                captureIntentHolder.destinationFile?.let { file ->
                    Uri.fromFile(file)?.toString()?.let { path ->
                        composeNewsViewModel.uploadFile(path, networkEid, "image")
                    }
                }
            }
            401 -> {
                data?.data?.let { uri ->
                    if (resultCode != Activity.RESULT_OK) return
                    composeNewsViewModel.uploadFile(uri.toString(), networkEid, null)
                }
            }
            405 -> {
                data?.data?.let { uri ->
                    if (resultCode != Activity.RESULT_OK) return
                    composeNewsViewModel.uploadFile(uri.toString(), networkEid, "video")
                }
            }
            // A picked gallery image becomes the cover candidate as a URI string. A missing URI or
            // a cancel changes nothing.
            SELECT_IMAGE_FOR_COVER_REQUEST_CODE -> {
                if (resultCode == Activity.RESULT_OK && data?.data != null) {
                    val imageUrl = data.data!!.toString()

                    composeNewsViewModel.onCoverImageSelected(imageUrl)
                }
            }
            // Results from the cropper, started under 171 by the OpenImageCropper event, pass the
            // cropped image's URI to the view model.
            171 -> {
                if (resultCode == Activity.RESULT_OK && data?.data != null) {
                    val imageUrl = data.data!!.toString()

                    composeNewsViewModel.onCoverImageCropped(imageUrl)
                }
            }
            // No data is read here, because the view model already received the target file from
            // onCoverImageCaptureStarted when the capture began.
            CAPTURE_IMAGE_FOR_COVER_REQUEST_CODE -> {
                if (resultCode == Activity.RESULT_OK) {
                    composeNewsViewModel.onCoverImageCaptured()
                }
            }
        }
    }

    /**
     * Both camera codes first report the outcome to the user, then continue the interrupted
     * capture only if permission is now held.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        when (requestCode) {
            ASK_CAMERA_PERMISSION_FOR_ATTACHMENT_REQUEST_CODE -> {
                PermissionUtil.showMessagePermissionGrantedOrDenied(this)

                if (PermissionUtil.hasCameraPermission(this)) {
                    startActivityForResult(
                        captureIntentHolder.createCaptureIntent(this),
                        301
                    )
                }
            }
            ASK_CAMERA_PERMISSION_FOR_COVER_REQUEST_CODE -> {
                PermissionUtil.showMessagePermissionGrantedOrDenied(this)

                if (PermissionUtil.hasCameraPermission(this)) {
                    startCaptureCoverImageActivity()
                }
            }
            else -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    /**
     * The view model gets the first chance at back presses. Only when it returns false does the
     * default behaviour close the screen.
     */
    override fun onBackPressed() {
        if (!composeNewsViewModel.onBackPressed()) {
            super.onBackPressed()
        }
    }

    /**
     * VideoGallery is matched by type and the other options by equality, and each option maps to
     * one view model callback.
     */
    override fun onAttachmentOptionSelected(attachmentsOption: AttachmentOption) {
        when (attachmentsOption) {
            AttachmentOption.ImageCamera ->
                composeNewsViewModel.onCaptureImageAttachmentClicked()
            AttachmentOption.ImageGallery ->
                composeNewsViewModel.onSelectImageAttachmentClicked()
            is AttachmentOption.VideoGallery ->
                composeNewsViewModel.onSelectVideoAttachmentClicked()
            AttachmentOption.Attachment ->
                composeNewsViewModel.onAddAttachmentClicked()
        }
    }

    /**
     * Each cover option only notifies the view model, which replies with the event that opens the
     * matching screen or dialog.
     */
    override fun onNewsCoverOptionSelected(coverOption: NewsCoverOptionsFragment.Listener.CoverOption) {
        when (coverOption) {
            NewsCoverOptionsFragment.Listener.CoverOption.CAMERA -> {
                composeNewsViewModel.onCaptureCoverImageClicked()
            }
            NewsCoverOptionsFragment.Listener.CoverOption.GALLERY -> {
                composeNewsViewModel.onSelectCoverImageClicked()
            }
            NewsCoverOptionsFragment.Listener.CoverOption.DELETE -> {
                composeNewsViewModel.onDeleteCoverImageClicked()
            }
        }
    }

    /**
     * Each adapter gets one delegate, and both delegates report a row's delete to the same view
     * model method.
     */
    private fun initAttachmentsUi() {
        imagesRecyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        filesRecyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        imagesAdapter.addDelegate(
            HorizontalComposeAttachmentDelegate { attachmentUiModel ->
                composeNewsViewModel.deleteAttachment(attachmentUiModel)
            }
        )

        filesAdapter.addDelegate(
            VerticalComposeAttachmentDelegate { attachmentUiModel ->
                composeNewsViewModel.deleteAttachment(attachmentUiModel)
            }
        )

        imagesRecyclerView.adapter = imagesAdapter
        filesRecyclerView.adapter = filesAdapter
    }

    /**
     * Continue has no listener, so it just closes the dialog and editing goes on. Discard calls
     * the superclass back handling directly, which skips the view model check and closes the
     * screen without asking again.
     */
    private fun showDiscardMessageDialog() {
        AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle).run {
            setTitle(getString(R.string.COMPOSE_MESSAGE_DISCARD_TITLE))
            setMessage(getString(R.string.COMPOSE_MESSAGE_DISCARD_CONFIRMATION))
            setPositiveButton(getString(R.string.COMPOSE_MESSAGE_CONTINUE_BUTTON), null)
            setNegativeButton(getString(R.string.DISCARD_BUTTON)) { _, _ -> super.onBackPressed() }

            create().show()
        }
    }

    /**
     * The cover is removed only when Delete is confirmed; Cancel closes the dialog and leaves it
     * in place.
     */
    private fun showDeleteCoverImageDialog() {
        AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle).run {
            setTitle(getString(R.string.NEWS_COMPOSE_OPTION_REMOVE_COVER))
            setMessage(getString(R.string.NEWS_COMPOSE_EMPTY_COVER_WARNING))
            setPositiveButton(getString(R.string.ACTION_DELETE)) { _, _ ->
                composeNewsViewModel.onDeleteCoverImageConfirmed()
            }
            setNegativeButton(getString(R.string.ACTION_CANCEL), null)

            create().show()
        }
    }

    /**
     * A disabled item also has its icon dimmed. For example, alpha 130 out of 255 leaves it about
     * 51% opaque, while 255 is fully opaque.
     */
    private fun setSendButtonEnabled(isEnabled: Boolean) {
        sendMenuItem?.isEnabled = isEnabled
        sendMenuItem?.icon?.alpha = if (isEnabled) 255 else 130
    }

    /**
     * The three present-recipient states differ only in the button text: a name, a parent name
     * joined with the name through HYPHENATED_TERM, or nothing. A null state, or any state not
     * listed, changes nothing.
     */
    override fun onChanged(uiState: ComposeNewsUiState?) {
        when (uiState) {
            is ComposeNewsUiState.Recipient -> {
                recipientSelectionButton.text = uiState.name
                recipientSelectionButton.setVisible(true)
                recipientSelectionTextView.text = null
                recipientSelectionTextView.isClickable = !uiState.isSingleRecipient
            }
            is ComposeNewsUiState.RecipientWithParent -> {
                recipientSelectionButton.text = getString(R.string.HYPHENATED_TERM, uiState.parentName, uiState.name)
                recipientSelectionButton.setVisible(true)
                recipientSelectionTextView.text = null
                recipientSelectionTextView.isClickable = !uiState.isSingleRecipient
            }
            is ComposeNewsUiState.RecipientEmpty -> {
                recipientSelectionButton.text = null
                recipientSelectionButton.setVisible(true)
                recipientSelectionTextView.text = null
                recipientSelectionTextView.isClickable = !uiState.isSingleRecipient
            }
            is ComposeNewsUiState.RecipientRemoved -> {
                // After a removal, the button is hidden and the text view shows a hint and stays
                // tappable, so another recipient can be chosen.
                recipientSelectionButton.setVisible(false)
                recipientSelectionTextView.setText(R.string.COMPOSE_NO_RECIPIENT_SELECTED)
                recipientSelectionTextView.isClickable = true
            }
            is ComposeNewsUiState.RecipientNotAvailable -> {
                // When there is nobody to post to, the text view says so and does not respond to
                // taps.
                recipientSelectionButton.setVisible(false)
                recipientSelectionTextView.setText(R.string.COMPOSE_MESSAGE_NO_RECIPIENTS_TO_POST)
                recipientSelectionTextView.isClickable = false
            }
            is ComposeNewsUiState.ShowCoverImage -> {
                // The scale type is chosen only once the load settles. A loaded image with a URL
                // fills the view with CENTER_CROP, and anything else is shown centred at its own
                // size. Both callbacks return false, so Glide still puts the image or the error
                // drawable into coverImageView.
                GlideApp.with(this)
                    .load(uiState.coverImageUrl)
                    .listener(object : RequestListener<Drawable> {
                        override fun onResourceReady(
                            resource: Drawable?,
                            model: Any?,
                            target: Target<Drawable>?,
                            dataSource: DataSource?,
                            isFirstResource: Boolean
                        ): Boolean {
                            coverImageView.scaleType = if (uiState.coverImageUrl != null) {
                                ImageView.ScaleType.CENTER_CROP
                            } else {
                                ImageView.ScaleType.CENTER_INSIDE
                            }
                            return false
                        }

                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>?,
                            isFirstResource: Boolean
                        ): Boolean {
                            coverImageView.scaleType = ImageView.ScaleType.CENTER_INSIDE
                            return false
                        }
                    })
                    .error(R.drawable.news_inset_image_placeholder)
                    .into(coverImageView)
            }
            is ComposeNewsUiState.Acknowledgeable -> {
                // The switch, its divider and its label are shown or hidden together.
                acknowledgableSwitch.setVisible(uiState.isAcknowledgeable)
                acknowledgableDivider.setVisible(uiState.isAcknowledgeable)
                acknowledgableTextView.setVisible(uiState.isAcknowledgeable)
            }
            else -> {}
        }
    }

    /**
     * A property initializer runs during construction, so this observer already exists when
     * onCreate registers it.
     */
    private val eventObserver = EventObserver(::onEventChanged)

    /**
     * Handles one-off events. Most of them open a screen, a sheet or a dialog, or show a toast,
     * and results from screens come back through onActivityResult.
     */
    private fun onEventChanged(uiEvent: ComposeNewsUiEvent) {
        when (uiEvent) {
            is ComposeNewsUiEvent.OpenRecipientsList -> {
                startRecipientSelectionActivity(networkEid)
            }
            is ComposeNewsUiEvent.ShowAttachmentsMenu -> {
                // Each sheet is shown under its class's simple name as the fragment tag.
                AttachmentsOptionsFragment.newInstance(uiEvent.options)
                    .show(supportFragmentManager, AttachmentsOptionsFragment::class.java.simpleName)
            }
            is ComposeNewsUiEvent.ShowCoverImageMenu -> {
                NewsCoverOptionsFragment.newInstance(uiEvent.isDeleteEnabled)
                    .show(supportFragmentManager, NewsCoverOptionsFragment::class.java.simpleName)
            }
            is ComposeNewsUiEvent.OpenImageCropper -> {
                startImageCropperActivity(uiEvent.imageUri)
            }
            is ComposeNewsUiEvent.OpenCaptureImageAttachmentScreen -> {
                tryCaptureImageAttachment()
            }
            is ComposeNewsUiEvent.OpenSelectVideoAttachmentScreen -> {
                selectVideoAttachment()
            }
            is ComposeNewsUiEvent.OpenSelectImageAttachmentScreen -> {
                selectImageAttachment()
            }
            is ComposeNewsUiEvent.OpenAddAttachmentScreen -> {
                addAttachment()
            }
            is ComposeNewsUiEvent.OpenCaptureCoverImageScreen -> {
                tryStartCaptureCoverImageActivity()
            }
            is ComposeNewsUiEvent.OpenSelectCoverImageScreen -> {
                startSelectCoverImageActivity()
            }
            is ComposeNewsUiEvent.NoConnectionErrorForRecipients -> {
                // The retry action given to the error handler replays the step that failed:
                // loading recipients here, sending below.
                ErrorHandler.handleNoConnectionError(this) {
                    composeNewsViewModel.onRetryRecipientsClicked()
                }
            }
            is ComposeNewsUiEvent.NoConnectionErrorForSendingMessage -> {
                ErrorHandler.handleNoConnectionError(this) {
                    composeNewsViewModel.onRetrySendingMessageClicked()
                }
            }
            is ComposeNewsUiEvent.RecipientError -> {
                Toast.makeText(this, R.string.ERROR_SETTING_RECIPIENT, Toast.LENGTH_LONG).show()
            }
            is ComposeNewsUiEvent.ReadingImageFileError,
            is ComposeNewsUiEvent.UploadCoverImageError -> {
                // Do nothing
            }
            is ComposeNewsUiEvent.HideKeyboard -> {
                UiUtils.hideSoftKeyboard(this)
            }
            is ComposeNewsUiEvent.CloseScreenOnSuccess -> {
                // The caller gets the time until the item is available and whether it has a video,
                // under the public extra keys in the companion.
                val intent = Intent()
                intent.putExtra(TIME_UNTIL_AVAILABLE_EXTRA, uiEvent.timeUntilAvailable)
                intent.putExtra(HAS_VIDEO_EXTRA, uiEvent.hasVideo)

                setResult(Activity.RESULT_OK, intent)
                finish()
            }
            is ComposeNewsUiEvent.ErrorCreatingNewsItem -> {
                Toast.makeText(this, R.string.ERROR_SENDING_REQUEST, Toast.LENGTH_LONG).show()
            }
            is ComposeNewsUiEvent.ShowDiscardMessageDialog -> {
                showDiscardMessageDialog()
            }
            is ComposeNewsUiEvent.ShowDeleteCoverImageDialog -> {
                showDeleteCoverImageDialog()
            }
            is ComposeNewsUiEvent.SendButtonEnabled -> {
                setSendButtonEnabled(uiEvent.isEnabled)
            }
            is ComposeNewsUiEvent.ShowUploadInProgress -> {
                Toast.makeText(this, R.string.COMPOSE_MESSAGE_UPLOADING_IN_PROGRESS, Toast.LENGTH_LONG).show()
            }
            is ComposeNewsUiEvent.UploadsUpdated -> {
                // The video block is shown only when a video exists, and its progress bar only
                // while that video is uploading; the == true check counts a missing video as
                // false.
                videoViews.setVisible(uiEvent.video != null)

                videoProgress.setVisible(uiEvent.video?.isUploadInProgress == true)
                uiEvent.video?.let { video ->
                    GlideApp.with(this)
                        .load(video.previewUri)
                        .centerCrop()
                        .into(videoPreviewImageView)

                    // The remove listener is set again on each update, so it always holds the
                    // current video.
                    videoRemoveButton.setOnClickListener(ComposeNewsActivityOnEventChangedInlinedLetLambda1(video, this))
                }

                // Each list is diffed against the adapter's current items, so only the rows that
                // changed are updated.
                imagesAdapter.setItemsWithDiffs(
                    uiEvent.images,
                    CommonDiffUtilCallback(imagesAdapter.items, uiEvent.images)
                )
                filesAdapter.setItemsWithDiffs(
                    uiEvent.files,
                    CommonDiffUtilCallback(filesAdapter.items, uiEvent.files)
                )
            }
            is ComposeNewsUiEvent.UploadError -> {
                Toast.makeText(this, R.string.ERROR_ATTACHING_FILE, Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun startRecipientSelectionActivity(networkEid: String) {
        // Recipients are chosen for the NEWS message type under code 501, which onActivityResult
        // handles, with a slide transition.
        startActivityForResult(
            SelectRecipientActivity.getStartIntent(this, networkEid, MessageModel.Type.NEWS.type),
            501
        )
        overridePendingTransition(R.anim.activity_slide_in, R.anim.activity_slide_out)
    }

    private fun tryCaptureImageAttachment() {
        // Captures at once when ensureCameraPermission returns true. Otherwise the flow continues
        // in onRequestPermissionsResult under the same request code.
        if (PermissionUtil.ensureCameraPermission(this, ASK_CAMERA_PERMISSION_FOR_ATTACHMENT_REQUEST_CODE)) {
            startActivityForResult(
                captureIntentHolder.createCaptureIntent(this),
                301
            )
        }
    }

    /**
     * Image, video and file picking are left to FileUtils; the chosen URI comes back through
     * onActivityResult.
     */
    private fun selectImageAttachment() {
        FileUtils.dispatchChooseImageIntentWithResult(this)
    }

    private fun selectVideoAttachment() {
        FileUtils.dispatchChooseVideoIntentWithResult(this)
    }

    private fun addAttachment() {
        FileUtils.dispatchChooseFileIntentWithResult(this)
    }

    private fun tryStartCaptureCoverImageActivity() {
        // Mirrors the attachment capture, but under the cover permission code so that the granted
        // result resumes the cover path.
        if (PermissionUtil.ensureCameraPermission(this, ASK_CAMERA_PERMISSION_FOR_COVER_REQUEST_CODE)) {
            startCaptureCoverImageActivity()
        }
    }

    private fun startCaptureCoverImageActivity() {
        // The file the camera will write to goes to the view model now, because the capture result
        // under this code carries no data.
        val cameraFile = ImageUtils.dispatchCaptureImageIntent(this, CAPTURE_IMAGE_FOR_COVER_REQUEST_CODE)
        composeNewsViewModel.onCoverImageCaptureStarted(cameraFile)
    }

    private fun startSelectCoverImageActivity() {
        // Uses the cover code, so the picked image goes to onCoverImageSelected rather than being
        // uploaded as an attachment.
        FileUtils.dispatchChooseImageIntentWithResult(this, SELECT_IMAGE_FOR_COVER_REQUEST_CODE)
    }

    private fun startImageCropperActivity(imageUri: String) {
        // The cropper's result returns under 171 and goes to onCoverImageCropped.
        startActivityForResult(
            ImageCropperActivity.getStartIntentForNewsCover(this, imageUri),
            171
        )
    }

    companion object {

        /**
         * Keys of the result extras set when the screen closes after a successful send.
         */
        const val TIME_UNTIL_AVAILABLE_EXTRA = "time_until_available"
        const val HAS_VIDEO_EXTRA = "HAS_VIDEO_EXTRA"

        /**
         * Request codes for the cover and camera flows. Their values differ from the literal codes
         * handled in onActivityResult, so each branch is reached from one launch only.
         */
        private const val CAPTURE_IMAGE_FOR_COVER_REQUEST_CODE = 5847
        private const val SELECT_IMAGE_FOR_COVER_REQUEST_CODE = 5123
        private const val ASK_CAMERA_PERMISSION_FOR_ATTACHMENT_REQUEST_CODE = 5110
        private const val ASK_CAMERA_PERMISSION_FOR_COVER_REQUEST_CODE = 5934


        /**
         * Builds the launch intent with the extras the lazy fields read back. isSingleRecipient
         * defaults to false, and a null recipientEid leads onCreate to use networkEid as the
         * recipient.
         */
        @Suppress("FunctionNaming")
        fun newNewsIntent(
            context: Context,
            networkEid: String,
            recipientEid: String?,
            isSingleRecipient: Boolean = false
        ): Intent {
            return baseIntent(context).apply {
                putExtra("NETWORK_EID", networkEid)
                putExtra("IS_SINGLE_RECIPIENT", isSingleRecipient)
                putExtra("MESSAGE_TYPE", MessageModel.Type.UPDATE.type)
                putExtra("RECIPIENT_EID", recipientEid)
            }
        }

        /**
         * Explicit intent aimed at this activity; newNewsIntent adds the extras to it.
         */
        private fun baseIntent(context: Context): Intent =
            Intent(context, ComposeNewsActivity::class.java)
    }
}
