/*
 * Drives the network-selection screen: it loads the user's networks from NetworkRepository, shows
 * them on the bound SelectNetworkView, and sends a chosen network to the password, terms, privacy
 * or timeline step. The view is held only between bind and unbind, and every repository callback
 * re-reads it, so results that arrive while unbound are dropped. isInitialized makes bind load
 * only once, while later binds replay a selection that onPreconditionResult deferred into
 * networkEidToSelect. isInteractionEnabled blocks a second selection while a getNetwork request is
 * in flight. setProperties must run before the network list arrives for auto-redirect to apply.
 */
package com.vallelix.ui.activities

import com.vallelix.api.error.ApiError
import com.vallelix.api.error.AuthenticationError
import com.vallelix.model.Network
import com.vallelix.storage.repository.network.NetworkRepository
import com.vallelix.ui.activities.activitycontrol.LockoutRepository
import com.vallelix.usecase.kvi.AnalyticsWrapper
import com.vallelix.util.Logger
import com.vallelix.util.SharedStorageUtils

class SelectNetworkPresenter(
  private val networkRepository: NetworkRepository,
  private val sharedStorageUtils: SharedStorageUtils,
  private val logger: Logger,
  private val analyticsWrapper: AnalyticsWrapper,
  private val lockoutRepository: LockoutRepository
) {
  private var view: SelectNetworkView? = null
  /**
   * Set only when a load result arrives while a view is bound; otherwise the next bind loads
   * again.
   */
  private var isInitialized = false
  private var isAutoRedirectEnabled = false
  /**
   * False from the start of a getNetwork request until either of its callbacks runs.
   */
  private var isInteractionEnabled = true

  /**
   * Holds at most one deferred selection, and a later one overwrites it.
   */
  private var networkEidToSelect: String? = null

  fun setProperties(isAutoRedirectEnabled: Boolean) {
    this.isAutoRedirectEnabled = isAutoRedirectEnabled
  }

  fun bind(view: SelectNetworkView) {
    this.view = view
    logger.setTag(TAG)

    if (!isInitialized) {
      loadNetworks()
    } else {
      networkEidToSelect?.also {
        // Cleared before selecting, so the deferred selection is replayed at most once.
        networkEidToSelect = null
        onNetworkSelected(it)
      }
    }
  }

  fun unbind() {
    view = null
  }

  fun onRetryClicked() {
    loadNetworks()
  }

  fun onHomeClicked() {
    view?.navigateUp()
  }

  fun onLogoutClicked() {
    view?.logOut()
  }

  fun loadNetworks() {
    val view = this.view ?: return

    view.setLoadingVisible(visible = true)

    networkRepository.getNetworks(object : NetworkRepository.NetworkCollectionListener {
      override fun onSuccess(networks: List<Network>) {
        // Returning before isInitialized is set makes the next bind retry the load.
        val view = this@SelectNetworkPresenter.view ?: return
        isInitialized = true
        view.setLoadingVisible(visible = false)
        onNetworksLoaded(view, networks)
      }
    }, object : NetworkRepository.ErrorListener {
      override fun onFailure(e: Throwable) {
        val view = this@SelectNetworkPresenter.view ?: return
        isInitialized = true
        view.setLoadingVisible(visible = false)
        handleError(e)
      }
    })
  }

  fun onNetworkSelected(selectedNetworkEid: String) {
    val view = this.view ?: return
    // Taps made while an earlier selection is pending are ignored, not queued.
    if (!isInteractionEnabled) {
      return
    }
    view.setLoadingVisible(visible = true)
    isInteractionEnabled = false
    networkRepository.getNetwork(selectedNetworkEid, object : NetworkRepository.NetworkListener {
      override fun onSuccess(network: Network) {
        // Interaction is re-enabled, and analytics and lockout state are reset, even if the view
        // has been unbound meanwhile.
        isInteractionEnabled = true
        resetKviData()
        lockoutRepository.reset()
        val view = this@SelectNetworkPresenter.view ?: return
        view.setLoadingVisible(visible = false)
        onSelectedNetworkLoaded(view, network)
      }
    }, object : NetworkRepository.ErrorListener {
      override fun onFailure(e: Throwable) {
        isInteractionEnabled = true
        val view = this@SelectNetworkPresenter.view ?: return
        view.setLoadingVisible(visible = false)
        handleError(e)
      }
    })
  }

  private fun resetKviData() {
    analyticsWrapper.clearAll()
  }

  fun onPreconditionResult(networkEid: String) {
    if (view == null) {
      // With no view, onNetworkSelected would return at once, so the eid is kept for the next
      // bind.
      networkEidToSelect = networkEid
    } else {
      onNetworkSelected(networkEid)
    }
  }

  private fun onNetworksLoaded(view: SelectNetworkView, networks: List<Network>) {
    view.storeNetworkCount(networks)
    view.showNetworks(networks)
    // The count is stored and the list is shown even when it is empty; an empty list also shows
    // the no-networks state.
    if (networks.isEmpty()) {
      view.showNoNetworks()
    } else if (shouldAutoRedirect(view, networks)) {
      // Auto-selection goes through the normal selection path, including its loading and
      // interaction guard.
      onNetworkSelected(networks[0].eid)
    }
  }

  /**
   * Check if the user should be auto-redirected to the only available network.
   *
   * @param networks The networks available for the user.
   * @return True if the user should be redirected to the only network available, false otherwise.
   */
  private fun shouldAutoRedirect(view: SelectNetworkView, networks: List<Network>): Boolean {
    // Example: with auto-redirect enabled and exactly one network, the redirect happens only when
    // hasCallingActivity() is false; with two networks it never happens.
    return isAutoRedirectEnabled && networks.size == 1 && !view.hasCallingActivity()
  }

  private fun onSelectedNetworkLoaded(view: SelectNetworkView, network: Network) {
    view.updateNetworkColors(network)
    // Fixed priority: the temporary password reset comes first, then terms, then privacy. A
    // network with both terms and privacy pending shows only the terms dialog.
    if (hasResetTemporaryPasswordPrecondition(network)) {
      view.openSetPasswordActivity(network)
    } else if (hasTermsAndConditionsPrecondition(network)) {
      view.storePendingTermsAvailable()
      view.displayTermsDialog(network)
    } else if (hasPrivacyStatementPrecondition(network)) {
      // The dialog is skipped when the stored acceptance matches this statement's version; a null
      // version is passed through as is.
      if (!isPrivacyStatementAcceptedLocally(network)) {
        view.displayPrivacyDialog(network)
      } else {
        view.openTimeline(network.eid)
      }
    } else {
      view.openTimeline(network.eid)
    }
  }

  /**
   * NO_CONNECTION shows a connection error without reporting. INVALID_TOKEN and INVALID_GRANT show
   * an authentication error and log out. Every other error is reported and the retry layout is
   * shown.
   */
  private fun handleError(error: Throwable) {
    if (error is ApiError) {
      when (error.code) {
        ApiError.Code.NO_CONNECTION -> {
          view?.showConnectionError()
          return
        }

        ApiError.Code.INVALID_TOKEN -> {
          view?.showAuthenticationError()
          view?.logOut()
          return
        }

        else -> {
          // Unhandled exception
        }
      }

      // Reached only for ApiError codes other than the two handled above.
      logger.report(throwable = error)
      view?.showRetryLayout()
    } else if (error is AuthenticationError) {
      when (error.error) {
        AuthenticationError.Type.INVALID_GRANT -> {
          view?.showAuthenticationError()
          view?.logOut()
          return
        }

        else -> {
          // Unhandled exception
        }
      }

      logger.report(throwable = error)
      view?.showRetryLayout()
    } else {
      logger.report(throwable = error)
      view?.showRetryLayout()
    }
  }

  private fun hasTermsAndConditionsPrecondition(network: Network): Boolean {
    return network.endUserMetaData.pendingTermsAndConditionsPrecondition != null
  }

  private fun hasPrivacyStatementPrecondition(network: Network): Boolean {
    return network.endUserMetaData.pendingPrivacyStatementPrecondition != null
  }

  private fun hasResetTemporaryPasswordPrecondition(network: Network): Boolean {
    return network.endUserMetaData.resetTemporaryPasswordPrecondition != null
  }

  private fun isPrivacyStatementAcceptedLocally(network: Network): Boolean {
    return sharedStorageUtils.isPrivacyStatementAcceptedLocally(network.privacyStatement?.version)
  }
}
