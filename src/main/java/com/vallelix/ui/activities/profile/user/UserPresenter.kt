/*
 * The presenter keeps the bound view, the network and user eids, and a loading flag. Every request
 * (load, avatar upload, cover upload, avatar delete) sets loading on, then ends in either
 * onUserLoaded or onError, and both of those set loading off. onUserLoaded also picks the cover
 * URL before it passes the user to the view. bind has to run before any request, because each
 * request reads the lateinit eids.
 */
package com.vallelix.ui.activities.profile.user

import com.vallelix.model.User
import com.vallelix.storage.repository.user.UserRepository
import com.vallelix.usecase.GetNetworkUseCase
import com.vallelix.usecase.GetUserUseCase
import com.vallelix.usecase.UpdateAvatarUseCase
import com.vallelix.usecase.UpdateCoverUseCase
import com.vallelix.util.DateTimeProvider
import com.vallelix.util.FileUtils

/**
 * Loads a user's profile for [UserActivity] and, on the user's own profile, changes the avatar and the cover.
 */
class UserPresenter(
    private val getUserUseCase: GetUserUseCase,
    private val updateAvatarUseCase: UpdateAvatarUseCase,
    private val updateCoverUseCase: UpdateCoverUseCase,
    private val userRepository: UserRepository,
    private val getNetworkUseCase: GetNetworkUseCase,
    private val fileUtils: FileUtils,
    private val dateTimeProvider: DateTimeProvider
) {

    /**
     * The contract UserActivity implements to receive results.
     */
    interface View {
        fun showUser(user: User, isActiveUser: Boolean, coverUrl: String?)
        fun showLoading(isLoading: Boolean)
        fun showError(error: Throwable)
    }

    private var view: View? = null
    /**
     * Both eids are lateinit, so calling any request before bind throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var networkEid: String
    private lateinit var userEid: String

    /**
     * Kept even while no view is bound, so UserActivity.isLoading reflects the last request state.
     */
    var isLoading = false
        private set

    fun bind(view: View, networkEid: String, userEid: String) {
        this.view = view
        this.networkEid = networkEid
        this.userEid = userEid
    }

    fun unbind() {
        view = null
    }

    fun loadUser() {
        setLoading(true)
        getUserUseCase.getUser(networkEid, userEid, object : GetUserUseCase.Listener {
            override fun onSuccess(user: User, isActiveUser: Boolean) = onUserLoaded(user, isActiveUser)

            override fun onFailure(error: Throwable) = onError(error)
        })
    }

    /**
     * If the URI cannot become an attachment, the IllegalArgumentException goes to onError and no
     * upload starts. In that case loading is only set false, never true.
     */
    fun uploadAvatar(imageUri: String) {
        val attachment = try {
            fileUtils.createLocalImageAttachment(imageUri)
        } catch (e: IllegalArgumentException) {
            return onError(e)
        }
        setLoading(true)
        updateAvatarUseCase.updateUserAvatar(networkEid, attachment, object : UpdateAvatarUseCase.Listener {
            // Uploads change only the active user's own profile, so the result is always shown as
            // the active user.
            override fun onSuccess(user: User) = onUserLoaded(user, true)

            override fun onFailure(throwable: Throwable) = onError(throwable)
        })
    }

    fun uploadCover(imageUri: String) {
        val attachment = try {
            fileUtils.createLocalImageAttachment(imageUri)
        } catch (e: IllegalArgumentException) {
            return onError(e)
        }
        setLoading(true)
        updateCoverUseCase.updateCover(networkEid, attachment, object : UpdateCoverUseCase.Listener {
            override fun onSuccess(user: User) = onUserLoaded(user, true)

            override fun onFailure(throwable: Throwable) = onError(throwable)
        })
    }

    /**
     * The device's default time zone id goes along with the reset request.
     */
    fun deleteAvatar() {
        setLoading(true)
        userRepository.resetAvatar(
            networkEid, userEid, dateTimeProvider.defaultZoneId.id,
            { user -> onUserLoaded(user, true) },
            { error -> onError(error) }
        )
    }

    private fun onUserLoaded(user: User, isActiveUser: Boolean) {
        setLoading(false)
        // Uses the user's own header background first, then the network theme's user header
        // background, and otherwise null. For example, a user with no header background on a
        // themed network gets the theme's image.
        val coverUrl = user.headerBackgroundUrl
            ?: getNetworkUseCase.getNetwork(networkEid)?.theme?.userHeaderBackgroundUrl
        view?.showUser(user, isActiveUser, coverUrl)
    }

    private fun onError(error: Throwable) {
        setLoading(false)
        view?.showError(error)
    }

    /**
     * Stores the flag before telling the view, so isLoading is already current when showLoading
     * runs.
     */
    private fun setLoading(isLoading: Boolean) {
        this.isLoading = isLoading
        view?.showLoading(isLoading)
    }
}
