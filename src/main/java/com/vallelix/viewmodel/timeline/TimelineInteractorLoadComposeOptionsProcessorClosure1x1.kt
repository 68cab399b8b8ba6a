/*
 * Turns a LoadComposeOptions action into ComposeOptions results by passing its network, user and
 * container ids to the held closure's use case, wrapping each emitted value and logging failures
 * at debug level.
 */
package com.vallelix.viewmodel.timeline

import com.vallelix.util.Logger
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

internal class TimelineInteractorLoadComposeOptionsProcessorClosure1x1(
    private val closure: TimelineInteractorLoadComposeOptionsProcessorClosure,
) : Function<TimelineAction.LoadComposeOptions, Observable<TimelineResult.ComposeOptions>> {

    /**
     * A failure never reaches subscribers: onErrorReturn emits one ComposeOptions with an empty
     * list and then completes, so a failed load looks the same as having no options.
     */
    override fun apply(loadComposeOptions: TimelineAction.LoadComposeOptions): Observable<TimelineResult.ComposeOptions> =
        closure.interactor.getComposeOptionsUseCase.execute(
            loadComposeOptions.networkEid,
            loadComposeOptions.userEid,
            loadComposeOptions.containerEid
        )
            .map { TimelineResult.ComposeOptions(it) }
            .doOnError { Logger.debug("TimelineInteractor", it.message.toString()) }
            .onErrorReturn { TimelineResult.ComposeOptions(emptyList()) }
}
