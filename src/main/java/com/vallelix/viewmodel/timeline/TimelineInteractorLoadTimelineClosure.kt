/*
 * Turns any error from loadTimeline into a LoadingFailed result carrying that error.
 */
package com.vallelix.viewmodel.timeline

import io.reactivex.rxjava3.functions.Function

internal object TimelineInteractorLoadTimelineClosure : Function<Throwable, TimelineResult> {
    override fun apply(error: Throwable) = TimelineResult.LoadingFailed(error)
}
