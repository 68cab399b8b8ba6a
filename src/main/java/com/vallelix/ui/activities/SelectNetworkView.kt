package com.vallelix.ui.activities

import com.vallelix.model.Network

interface SelectNetworkView {
  fun showNetworks(networks: List<Network>)

  fun setLoadingVisible(visible: Boolean)

  fun showRetryLayout()

  fun showNoNetworks()

  fun updateNetworkColors(network: Network)

  fun openTimeline(networkEid: String?)

  fun openSetPasswordActivity(network: Network)

  /**
   * Display the terms dialog and allow the user to accept the Terms and Conditions of using the app.
   *
   * @param network The network that requires the acceptance.
   */
  fun displayTermsDialog(network: Network)

  /**
   * Display the privacy dialog and allow the user to accept the Privacy Statement.
   *
   * @param network The network that requires the acceptance.
   */
  fun displayPrivacyDialog(network: Network)

  /**
   * Store a flag indicating that there are pending terms and conditions.
   */
  fun storePendingTermsAvailable()

  /**
   * Store the total number of networks available for this user.
   *
   * @param networks The networks available for the user.
   */
  fun storeNetworkCount(networks: List<Network>)

  fun showConnectionError()

  fun showAuthenticationError()

  fun navigateUp()

  fun logOut()

  fun hasCallingActivity(): Boolean
}
