/*
 * Events emitted by the lockout interactor. Paired started and finished markers bracket statement
 * loading and statement acceptance. The other cases carry loaded content, a failure, the
 * acceptance, or the read flag.
 */
package com.vallelix.ui.activities.activitycontrol

import com.vallelix.model.domain.ActivityControlStatementModel

sealed class LockoutResult {
    object ContentLoadingStarted : LockoutResult()
    object ContentLoadingFinished : LockoutResult()
    data class ContentLoaded(val statementModel: ActivityControlStatementModel) : LockoutResult()
    data class ContentError(val error: Throwable) : LockoutResult()
    data class Error(val error: Throwable) : LockoutResult()
    object StatementAccepted : LockoutResult()
    object StatementAcceptanceLoadingStarted : LockoutResult()
    object StatementAcceptanceLoadingFinished : LockoutResult()
    data class StatementRead(val isRead: Boolean) : LockoutResult()
}
