/*
 * Holds whether a user is locked out, their push state, and their network and user ids.
 */
package com.vallelix.usecase

import com.vallelix.ui.activities.activitycontrol.LockoutState

data class LockoutModel(
  val isUserLockedOut: Boolean,
  val pushState: LockoutState.PushState,
  val networkEid: String,
  val userEid: String
)
