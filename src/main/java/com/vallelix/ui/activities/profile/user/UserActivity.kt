/*
 * The activity reads the network and user eids from its intent, binds the presenter to them and
 * asks it to load the user. The presenter reports back through showUser, showLoading and
 * showError. The avatar and cover open the image options sheet only on the active user's own
 * profile. A chosen camera or gallery image comes back through onActivityResult as a URI string
 * that goes to the presenter for upload, while "delete" goes to the presenter directly. The
 * "about" tab fragments are updated either right away, when their view exists, or later from a
 * fragment lifecycle callback when their view is created.
 */
package com.vallelix.ui.activities.profile.user

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.facebook.react.ReactInstanceManager
import com.vallelix.api.GlideApp
import com.vallelix.error.ErrorHandler
import com.vallelix.model.User
import com.vallelix.ui.activities.ProfileWithTabsActivity
import com.vallelix.ui.fragments.TimelineFragment
import com.vallelix.ui.fragments.UserProfileAboutFragment
import com.vallelix.ui.fragments.options.ImageUploadOptionsFragment
import com.vallelix.ui.fragments.options.ImageUploadOptionsFragment.ImageSelectionListener
import com.vallelix.ui.fragments.options.ImageUploadOptionsFragment.SelectImageType
import com.vallelix.util.FileUtils
import com.vallelix.util.PermissionUtil
import com.vallelix.util.helper.CaptureImageIntentHolder

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_profile_with_tabs.*

import nl.vallelix.ryanco.R

/**
 * A user's profile: header, the user's timeline and the "about" tab. On one's own profile the avatar and the cover
 * can be changed (camera, gallery) and the avatar deleted.
 */
class UserActivity : ProfileWithTabsActivity(), UserPresenter.View, ImageSelectionListener,
    UserProfileAboutFragment.LoadingState {

    @Inject
    lateinit var presenter: UserPresenter

    @Inject
    lateinit var reactInstanceManager: ReactInstanceManager

    /**
     * Set from required intent extras at the start of onCreate.
     */
    private lateinit var networkEid: String
    private lateinit var userEid: String
    /**
     * The last user shown. aboutCallbacks uses it to fill "about" fragments whose view is created
     * later; it stays null until the first load succeeds.
     */
    private var user: User? = null
    /**
     * Holds the camera's destination file between starting the capture and getting its result, and
     * is saved in the instance state.
     */
    private val captureIntentHolder = CaptureImageIntentHolder()

    /**
     * Each tab is a factory that reads userEid or networkEid only when it runs, so those fields
     * must already be set by then.
     */
    override fun createTabs(): List<Pair<String, () -> Fragment>> = listOf(
        getString(R.string.MENU_ITEM_TIMELINE) to { TimelineFragment.getUserTimelineInstance(userEid) },
        getString(R.string.SETTINGS_ABOUT_TITLE) to { UserProfileAboutFragment.getInstance(networkEid, userEid) }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        // The !! throws if either extra is missing. Both fields are set before super.onCreate, so
        // the lateinit fields are ready before the base setup runs.
        networkEid = intent.getStringExtra(NETWORK_EID)!!
        userEid = intent.getStringExtra(USER_EID)!!
        super.onCreate(savedInstanceState)
        // Restoring the holder lets a camera result that arrives after the activity is recreated
        // still find its destination file.
        captureIntentHolder.restoreState(savedInstanceState)

        // Passing false watches only fragments in this activity's own manager, not fragments
        // nested inside them.
        supportFragmentManager.registerFragmentLifecycleCallbacks(aboutCallbacks, false)
        // Binding comes before loadUser so that the first loading and result callbacks reach this
        // view.
        presenter.bind(this, networkEid, userEid)
        presenter.loadUser()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        captureIntentHolder.saveState(outState)
    }

    /**
     * Unbinding first means late presenter results no longer call into the activity once it is
     * being torn down.
     */
    override fun onDestroy() {
        presenter.unbind()
        supportFragmentManager.unregisterFragmentLifecycleCallbacks(aboutCallbacks)
        super.onDestroy()
    }

    override fun showUser(user: User, isActiveUser: Boolean, coverUrl: String?) {
        // A result can arrive after destruction; the guard keeps Glide and the views from being
        // used then.
        if (isDestroyed) return
        this.user = user
        showHeader(user.fullName, user.jobTitle)
        GlideApp.with(this)
            .load(user.avatarThumbnailUrl)
            .placeholder(R.drawable.icons_user_avatar_placeholder)
            .circleCrop()
            .into(profileAvatarImageView)
        GlideApp.with(this).load(coverUrl).centerCrop().into(profileCoverImageView)

        // A null listener removes any earlier click handler, so another person's profile is not
        // clickable.
        profileAvatarImageView.setOnClickListener(if (isActiveUser) View.OnClickListener { showImageOptions(SelectImageType.PROFILE) } else null)
        profileCoverImageView.setOnClickListener(if (isActiveUser) View.OnClickListener { showImageOptions(SelectImageType.COVER) } else null)

        // Only "about" fragments that already have a view get the user here; the others get it
        // from aboutCallbacks when their view is created.
        shownTabFragments.filterIsInstance<UserProfileAboutFragment>()
            .filter { it.view != null }
            .forEach { it.updateUserProfile(user) }
    }

    override fun showLoading(isLoading: Boolean) {
        shownTabFragments.filterIsInstance<UserProfileAboutFragment>()
            .filter { it.view != null }
            .forEach { it.setProgressViewVisibility(isLoading) }
    }

    override fun showError(error: Throwable) {
        // Errors are not shown while the activity is finishing.
        if (!isFinishing) ErrorHandler.handleError(this, error)
    }

    /**
     * Answers the "about" fragment's LoadingState question from the presenter's own flag.
     */
    override fun isLoading(): Boolean = presenter.isLoading

    private fun showImageOptions(type: SelectImageType) {
        ImageUploadOptionsFragment.newInstance(type).show(supportFragmentManager, ImageUploadOptionsFragment::class.java.simpleName)
    }

    /**
     * The image type picks the request code, and that code later decides between cover and avatar.
     * DELETE always removes the avatar, whichever type opened the sheet.
     */
    override fun onImageSourceSelected(option: ImageSelectionListener.Option, selectImageType: SelectImageType) {
        val isCover = selectImageType == SelectImageType.COVER
        when (option) {
            // Nothing is started here when ensureCameraPermission returns false.
            ImageSelectionListener.Option.CAMERA -> if (PermissionUtil.ensureCameraPermission(this)) {
                startActivityForResult(
                    captureIntentHolder.createCaptureIntent(this),
                    if (isCover) REQUEST_CAMERA_COVER else REQUEST_CAMERA_AVATAR
                )
            }
            ImageSelectionListener.Option.GALLERY -> FileUtils.dispatchChooseImageIntentWithResult(
                this,
                if (isCover) REQUEST_GALLERY_COVER else REQUEST_GALLERY_AVATAR
            )
            ImageSelectionListener.Option.DELETE -> presenter.deleteAvatar()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed camera request clears the holder so an old destination file is not
        // reused. Gallery requests need no cleanup.
        if (resultCode != Activity.RESULT_OK) {
            if (requestCode == REQUEST_CAMERA_AVATAR || requestCode == REQUEST_CAMERA_COVER) captureIntentHolder.clear()
            return
        }
        // Camera results use the holder's destination file, and gallery results use the returned
        // data URI. A missing file, missing data or unknown request code ends the handling here
        // without an upload.
        val imageUri = when (requestCode) {
            REQUEST_CAMERA_AVATAR, REQUEST_CAMERA_COVER -> captureIntentHolder.destinationFile?.let { Uri.fromFile(it).toString() }
            REQUEST_GALLERY_AVATAR, REQUEST_GALLERY_COVER -> data?.data?.toString()
            else -> null
        } ?: return
        // For example, 302 or 404 uploads the image as the cover, while 301 or 403 falls through
        // to the avatar upload.
        when (requestCode) {
            REQUEST_CAMERA_COVER, REQUEST_GALLERY_COVER -> presenter.uploadCover(imageUri)
            else -> presenter.uploadAvatar(imageUri)
        }
    }

    /**
     * Fills an "about" fragment as soon as its view exists, using the last user shown. If no user
     * has loaded yet, the fragment is updated later by showUser.
     */
    private val aboutCallbacks = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
            if (f is UserProfileAboutFragment) user?.let { f.updateUserProfile(it) }
        }
    }

    companion object {
        private const val NETWORK_EID = "NETWORK_EID"
        private const val USER_EID = "USER_EID"
        /**
         * The four codes are distinct, and onActivityResult relies on that both to tell camera
         * from gallery and to tell cover from avatar.
         */
        private const val REQUEST_CAMERA_AVATAR = 301
        private const val REQUEST_CAMERA_COVER = 302
        private const val REQUEST_GALLERY_AVATAR = 403
        private const val REQUEST_GALLERY_COVER = 404

        /**
         * Both eids are stored as extras that onCreate requires.
         */
        @JvmStatic
        fun getStartIntent(context: Context?, networkEid: String, userEid: String): Intent =
            Intent(context, UserActivity::class.java)
                .putExtra(NETWORK_EID, networkEid)
                .putExtra(USER_EID, userEid)
    }
}
