/*
 * Maps each LoadComposeOptions action through
 * TimelineInteractorLoadComposeOptionsProcessorClosure1x1, built with this transformer, and
 * flatMap lets earlier requests keep running alongside newer ones.
 */
package com.vallelix.viewmodel.timeline

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer

internal class TimelineInteractorLoadComposeOptionsProcessorClosure(val interactor: TimelineInteractor) :
    ObservableTransformer<TimelineAction.LoadComposeOptions, TimelineResult> {
    override fun apply(upstream: Observable<TimelineAction.LoadComposeOptions>): Observable<TimelineResult> =
        upstream.flatMap(TimelineInteractorLoadComposeOptionsProcessorClosure1x1(this))
}
