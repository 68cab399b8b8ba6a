/*
 * Loads one page of a collection's users through the base class and records each user's
 * do-not-disturb flag and presence. It then stores the mapped users and reports whether that page
 * was full.
 */
package com.vallelix.usecase

import com.vallelix.api.ChatService
import com.vallelix.api.UserService
import com.vallelix.model.domain.toModel
import com.vallelix.service.Status
import com.vallelix.storage.repository.PresenceDndRepository
import com.vallelix.storage.repository.UserRepository
import io.reactivex.rxjava3.core.Single

class LoadUsersUseCaseRx(userApi: UserService, chatApi: ChatService, private val userRepository: UserRepository, private val presenceDndRepository: PresenceDndRepository) : BaseUsersUseCaseRx(userApi, chatApi){

    /**
     * An offset of 0 replaces the stored collection, and any other offset appends to it. The
     * result is true only for an exactly full page: with pageSize 20, 20 users give true, while 19
     * or 0 give false.
     */
    fun execute(params: Params): Single<Boolean> {
        return getUsersFromApi(params)
            .doOnSuccess { response ->
                response.users.forEach {
                    // Users lacking dnd or presence data are skipped for that value.
                    it.dnd?.let { dnd ->
                        presenceDndRepository.saveUserDnd(it.eid, dnd.dndEnabled)
                    }
                    it.presenceStatus?.let { status ->
                        toStatus(status)?.let { status ->
                            presenceDndRepository.saveUserPresence(it.eid, status)
                        }
                    }
                }
            }
            .map{response -> response.users.map{it.toModel()}}
            .doOnSuccess { users ->
                if(params.offset == 0) userRepository.saveUsersCollection(params.collectionEid, users)
                else userRepository.addUsersToCollection(params.collectionEid, users)
            }
            .map { users ->
                users.size == params.pageSize
            }
    }

    /**
     * Any string not matched here becomes Status.Unknown rather than null, so every presence
     * string the API returns still leads to a save.
     */
    private fun toStatus(string: String): Status? {
        return when(string) {
            "idle" -> Status.Idle(null)
            "offline" -> Status.Offline(null)
            "online" -> Status.Online
            else -> Status.Unknown
        }
    }
}
