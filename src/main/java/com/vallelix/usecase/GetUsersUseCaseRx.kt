/*
 * Fetches users through the inherited getUsersFromApi call and converts each entry of the
 * response's users list to a UserModel, keeping its order.
 */
package com.vallelix.usecase

import com.vallelix.api.ChatService
import com.vallelix.api.UserService
import com.vallelix.model.domain.UserModel
import com.vallelix.model.domain.toModel

import io.reactivex.rxjava3.core.Single

class GetUsersUseCaseRx(
    usersApi: UserService,
    chatsApi: ChatService
) : BaseUsersUseCaseRx(usersApi, chatsApi) {

    fun execute(params: Params): Single<List<UserModel>> {
        // Errors from getUsersFromApi pass through map unchanged, and an empty users list gives an
        // empty result.
        return getUsersFromApi(params)
            .map { usersResponse ->
                usersResponse.users.map { it.toModel() }
            }
    }
}
