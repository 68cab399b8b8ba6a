/*
 * Wraps a boolean into a HasMoreChanged comments-list result for an Rx mapping step.
 */
package com.vallelix.viewmodel.comments

import io.reactivex.rxjava3.functions.Function

internal object CommentsListInteractorLoadDataProcessorClosure1x1x2x1 : Function<Boolean, CommentsListResult> {
    override fun apply(b: Boolean) = CommentsListResult.HasMoreChanged(b)
}
