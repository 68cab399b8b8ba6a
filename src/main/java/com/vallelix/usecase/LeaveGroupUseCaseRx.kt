/*
 * Leaves a group on the server and then refreshes the local copy of that group, all as one
 * Completable. The group is fetched again and written to both the database handler and the group
 * repository. andThen makes the fetch wait until the leave request has finished, and any error
 * that reaches tryOnError skips the fetch.
 */
package com.vallelix.usecase

import com.vallelix.api.VallelixService
import com.vallelix.api.error.ApiError
import com.vallelix.dagger.IoScheduler
import com.vallelix.model.Group
import com.vallelix.model.domain.toModel
import com.vallelix.storage.IDBHandler
import com.vallelix.storage.repository.GroupRepository
import com.vallelix.util.tryOnComplete

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Scheduler

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LeaveGroupUseCaseRx(
    private val dbHandler: IDBHandler,
    private val groupRepository: GroupRepository,
    private val api: VallelixService,
    @IoScheduler private val scheduler: Scheduler
) {

    /**
     * Requests are sent only on subscription, and each subscription repeats both calls.
     */
    fun execute(networkEid: String, groupEid: String): Completable {
        return Completable
            .create { emitter ->
                api.leaveGroup(networkEid, groupEid)
                    .enqueue(object : Callback<Void> {
                        override fun onResponse(call: Call<Void>, response: Response<Void>) {
                            emitter.tryOnComplete()
                        }

                        override fun onFailure(call: Call<Void>, t: Throwable) {
                            if (t is ApiError && t.code == ApiError.Code.ALREADY_MEMBER) {
                                emitter.tryOnComplete()
                            } else {
                                emitter.tryOnError(t)
                            }
                        }
                    })
            }
            .andThen(Completable.create { emitter ->
                api.getGroup(networkEid, groupEid)
                    .enqueue(object : Callback<Group> {
                        override fun onResponse(call: Call<Group>, response: Response<Group>) {
                            // The raw Group goes to the database handler before its domain model
                            // goes to the repository, so both hold the state fetched after
                            // leaving.
                            dbHandler.addGroup(response.body())
                            val group = response.body()!!.toModel()
                            groupRepository.updateGroup(group)
                            emitter.tryOnComplete()
                        }

                        override fun onFailure(call: Call<Group>, t: Throwable) {
                            // A failed fetch ends the Completable with that error after the leave
                            // request has already been sent.
                            emitter.tryOnError(t)
                        }

                    })
            })
            .observeOn(scheduler)
    }
}
