/*
 * Rx predicate that passes a present restriction state only when its comments are not disabled.
 */
package com.vallelix.viewmodel.comments

import com.gojuno.koptional.Optional
import com.vallelix.model.domain.RestrictableModel

import io.reactivex.rxjava3.functions.Predicate

internal object CommentsListInteractorLoadDataProcessorClosure1x1x1 : Predicate<Optional<RestrictableModel.State>> {
    override fun test(optional: Optional<RestrictableModel.State>): Boolean {
        // An empty Optional counts as not passing.
        val lockedState = optional.toNullable() ?: return false
        return !lockedState.isCommentsDisabled
    }
}
