/*
 * Runs the lockout statement screen on RxViewModel, which is built with the interactor and both
 * schedulers. Each public method only posts a LockoutAction, and stateReducer folds every
 * LockoutResult into a new LockoutStatementState, using LockoutUiMapper for loaded statements.
 */
package com.vallelix.ui.activities.activitycontrol

import com.vallelix.dagger.ComputationScheduler
import com.vallelix.dagger.UiScheduler
import com.vallelix.viewmodel.rx.OneShot
import com.vallelix.viewmodel.rx.RxViewModel
import io.reactivex.rxjava3.core.Scheduler

class LockoutViewModel(
    interactor: LockoutInteractor,
    private val lockoutUiMapper: LockoutUiMapper,
    @UiScheduler uiScheduler: Scheduler,
    @ComputationScheduler computationScheduler: Scheduler
) : RxViewModel<LockoutAction, LockoutResult, LockoutStatementState>(interactor, uiScheduler, computationScheduler) {

    fun loadStatement(networkEid: String) {
        postAction(LockoutAction.LoadStatement(networkEid))
    }

    fun acceptStatement(networkEid: String, userEid: String) {
        postAction(LockoutAction.AcceptStatement(networkEid, userEid))
    }

    /**
     * The accept button is enabled only through StatementRead, whose isRead flag the reducer
     * copies.
     */
    fun readStatement(isRead: Boolean) {
        postAction(LockoutAction.ReadStatement(isRead))
    }

    /**
     * Nothing is loading, no content or error layout is shown, the accept button is disabled, and
     * both events are empty.
     */
    override fun getDefaultState() =
        LockoutStatementState(false, false, OneShot.empty(), null, false, false, OneShot.empty())

    /**
     * Each branch copies only the fields it concerns, so unrelated flags such as loading state
     * survive other results.
     */
    override fun stateReducer(): (LockoutStatementState, LockoutResult) -> LockoutStatementState = { prevState, result ->
        when (result) {
            LockoutResult.ContentLoadingStarted ->
                prevState.copy(isContentLoading = true)
            // ContentLoaded hides the error layout and ContentError clears content, so a reload
            // replaces the earlier outcome.
            LockoutResult.ContentLoadingFinished ->
                prevState.copy(isContentLoading = false)
            is LockoutResult.ContentLoaded ->
                prevState.copy(
                    showErrorLayout = false,
                    content = lockoutUiMapper.mapLockoutUiModel(result.statementModel)
                )
            is LockoutResult.ContentError ->
                prevState.copy(showErrorLayout = true, content = null)
            is LockoutResult.Error ->
                prevState.copy(error = OneShot(result.error))
            // Closing the screen is signalled with a new closeActivity OneShot, and the loading
            // flag stays unchanged.
            LockoutResult.StatementAccepted ->
                prevState.copy(closeActivity = OneShot(Unit))
            LockoutResult.StatementAcceptanceLoadingStarted ->
                prevState.copy(isAcceptStatementLoading = true)
            LockoutResult.StatementAcceptanceLoadingFinished ->
                prevState.copy(isAcceptStatementLoading = false)
            is LockoutResult.StatementRead ->
                prevState.copy(isAcceptStatementButtonEnabled = result.isRead)
        }
    }
}
