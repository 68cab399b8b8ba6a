/*
 * The presenter holds an optional view between bind and unbind and ignores clicks while no view is
 * bound. A click runs the checks in order and reports only the first one that fails. Only input
 * that passes every check is sent to the user repository, with the view shown as loading until one
 * of the two callbacks arrives.
 */
package com.vallelix.ui.activities.password

import com.vallelix.storage.repository.user.UserRepository
import com.vallelix.util.password.PasswordAnalyzer

interface SetPasswordView {
    enum class Error { REQUIRED, TOO_SHORT, TOO_WEAK, NOT_MATCHING }

    fun showPasswordError(error: Error)

    fun setLoading(loading: Boolean)

    fun showError(throwable: Throwable)

    fun close()
}

/** Checks a new password against the PasswordAnalyzer's rules and sets it as the user's password. */
class SetPasswordPresenter(
    private val passwordAnalyzer: PasswordAnalyzer,
    private val userRepository: UserRepository
) {
    private var view: SetPasswordView? = null

    fun bind(view: SetPasswordView) {
        this.view = view
    }

    fun unbind() {
        view = null
    }

    /**
     * The first failing check wins. For example, an empty password reports REQUIRED, and a short
     * password whose confirmation also differs reports TOO_SHORT, not NOT_MATCHING. The
     * confirmation is compared only after the strength checks.
     */
    fun onSetPasswordClicked(password: String, confirmation: String) {
        // With no bound view the click is dropped and nothing is sent.
        val view = view ?: return
        when {
            password.isEmpty() -> view.showPasswordError(SetPasswordView.Error.REQUIRED)
            passwordAnalyzer.getStrength(password) == PasswordAnalyzer.Strength.TOO_SHORT ->
                view.showPasswordError(SetPasswordView.Error.TOO_SHORT)
            !passwordAnalyzer.isAcceptable(password) -> view.showPasswordError(SetPasswordView.Error.TOO_WEAK)
            password != confirmation -> view.showPasswordError(SetPasswordView.Error.NOT_MATCHING)
            else -> changePassword(password)
        }
    }

    private fun changePassword(password: String) {
        view?.setLoading(true)
        // The callbacks read view again, so results that arrive after unbind are dropped. Loading
        // is turned off on both success and failure.
        userRepository.changePassword(password, {
            view?.setLoading(false)
            view?.close()
        }, { throwable ->
            view?.setLoading(false)
            view?.showError(throwable)
        })
    }
}
