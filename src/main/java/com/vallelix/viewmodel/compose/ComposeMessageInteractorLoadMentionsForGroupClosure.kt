/*
 * Maps any error to an empty user list, so a failed lookup continues as if no users matched.
 */
package com.vallelix.viewmodel.compose

import com.vallelix.model.domain.UserModel
import io.reactivex.rxjava3.functions.Function

internal object ComposeMessageInteractorLoadMentionsForGroupClosure : Function<Throwable, List<UserModel>> {
    override fun apply(e: Throwable): List<UserModel> = emptyList()
}
