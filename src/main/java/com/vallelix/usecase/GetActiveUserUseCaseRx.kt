/*
 * Wraps the synchronous active-user lookup in a Single that emits the user converted with toModel,
 * or an error when the lookup returns null.
 */
package com.vallelix.usecase

import com.vallelix.model.domain.UserModel
import com.vallelix.model.domain.toModel
import com.vallelix.util.tryOnSuccess
import io.reactivex.rxjava3.core.Single

@Suppress("ktlint:standard:function-naming")
class GetActiveUserUseCaseRx(
    private val getUserUseCase: GetUserUseCase
) {
    fun execute(): Single<UserModel> {
        return Single.create<UserModel> { emitter ->
            val activeUser = getUserUseCase.getActiveUser()
            // A null user fails the Single instead of emitting, because a Single cannot carry
            // null.
            if (activeUser != null) {
                emitter.tryOnSuccess(activeUser.toModel())
            } else {
                emitter.tryOnError(Throwable("no active user founded in userRepository"))
            }
        }
    }
}
