package com.vallelix.viewmodel.rx

import io.reactivex.rxjava3.core.ObservableTransformer

/**
 * [Interactor] transforms [Action] for [RxViewModel].
 * Interactor is not aware about UI changes.
 */
interface Interactor<Action, Result> {
    fun actionProcessor(): ObservableTransformer<in Action, out Result>
}
