/*
 * Turns lockout screen actions into LockoutResult events. actionProcessor moves the actions onto
 * the IO scheduler and sends each action type to its own transformer. Statement loading calls the
 * load use case, acceptance calls the accept use case, and read toggles map straight to a result.
 * Loading and acceptance are bracketed by started and finished events, and their failures become
 * result values instead of ending the stream.
 */
package com.vallelix.ui.activities.activitycontrol

import com.vallelix.dagger.IoScheduler
import com.vallelix.model.domain.ActivityControlStatementModel
import com.vallelix.usecase.AcceptActivityControlStatementUseCase
import com.vallelix.usecase.LoadActivityControlStatementUseCase
import com.vallelix.viewmodel.rx.Interactor
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.core.Scheduler

class LockoutInteractor(
    private val loadActivityControlStatementUseCase: LoadActivityControlStatementUseCase,
    private val acceptActivityControlStatementUseCase: AcceptActivityControlStatementUseCase,
    @IoScheduler private val ioScheduler: Scheduler
) : Interactor<LockoutAction, LockoutResult> {

    /**
     * switchMap drops an in-flight load when a newer LoadStatement arrives, so only the latest
     * request is reported. A successful load emits ContentLoadingStarted, then ContentLoaded, then
     * ContentLoadingFinished.
     */
    private val loadStatementProcessor = ObservableTransformer<LockoutAction.LoadStatement, LockoutResult> {
        upstream ->
        upstream.switchMap { action ->
            loadActivityControlStatementUseCase.execute(action.networkEid)
                .map<LockoutResult> {
                    // A null name becomes an empty string. A null url throws inside map, and
                    // onErrorResumeNext below turns that into ContentError.
                    LockoutResult.ContentLoaded(
                        ActivityControlStatementModel(
                            it.name ?: "",
                            requireNotNull(it.url)
                        )
                    )
                }
                .toObservable()
                .startWithItem(LockoutResult.ContentLoadingStarted)
                .onErrorResumeNext { error ->
                    Observable.just(LockoutResult.ContentError(error), LockoutResult.ContentLoadingFinished)
                }
                .concatWith(Observable.just(LockoutResult.ContentLoadingFinished))
        }
    }

    /**
     * flatMap lets every acceptance request run, even when another one arrives. Each emits
     * StatementAcceptanceLoadingStarted, then StatementAccepted or Error, then
     * StatementAcceptanceLoadingFinished. The finished event still arrives on failure because
     * onErrorReturn completes the inner stream.
     */
    private val acceptActivityControlStatementProcessor =
        ObservableTransformer<LockoutAction.AcceptStatement, LockoutResult> { upstream ->
            upstream.flatMap { action ->
                acceptActivityControlStatementUseCase
                    .execute(action.networkEid, action.userEid)
                    .toSingleDefault<LockoutResult>(LockoutResult.StatementAccepted)
                    .toObservable()
                    .startWithItem(LockoutResult.StatementAcceptanceLoadingStarted)
                    .onErrorReturn { error -> LockoutResult.Error(error) }
                    .concatWith(Observable.just(LockoutResult.StatementAcceptanceLoadingFinished))
            }
        }

    private val readStatementProcessor = ObservableTransformer<LockoutAction.ReadStatement, LockoutResult> { upstream ->
        upstream.map { action -> LockoutResult.StatementRead(action.isRead) }
    }

    /**
     * publish subscribes to the upstream once and shares it among the three ofType branches, so
     * each action reaches only the processor for its type.
     */
    override fun actionProcessor(): ObservableTransformer<LockoutAction, LockoutResult> = ObservableTransformer { upstream ->
        upstream.observeOn(ioScheduler).publish { dataFlow ->
            Observable.merge(
                dataFlow.ofType(LockoutAction.LoadStatement::class.java).compose(loadStatementProcessor),
                dataFlow.ofType(LockoutAction.AcceptStatement::class.java).compose(acceptActivityControlStatementProcessor),
                dataFlow.ofType(LockoutAction.ReadStatement::class.java).compose(readStatementProcessor)
            )
        }
    }
}
