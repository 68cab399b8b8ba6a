/*
 * Sealed set of reasons for NavigateToUserFailed; UserAnonymized is its only case.
 */
package com.vallelix.viewmodel.delegates.messageactions

sealed class ReasonNavigateFailed {
    object UserAnonymized : ReasonNavigateFailed()
}
