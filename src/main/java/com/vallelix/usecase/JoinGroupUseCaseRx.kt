/*
 * Joins a group on the server, then fetches that group and stores it in both the database handler
 * and the group repository, all as one Completable. andThen runs the two network calls strictly in
 * sequence, so the fetch starts only after the join finishes. If the join fails, the fetch is
 * skipped.
 */
package com.vallelix.usecase

import com.vallelix.api.VallelixService
import com.vallelix.api.error.ApiError
import com.vallelix.dagger.IoScheduler
import com.vallelix.model.Feedback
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

class JoinGroupUseCaseRx(
    private val groupRepository: GroupRepository,
    private val dbHandler: IDBHandler,
    private val api: VallelixService,
    @IoScheduler private val scheduler: Scheduler
) {

    /**
     * Nothing is sent until subscription, and each new subscription sends both requests again.
     */
    fun execute(networkEid: String, groupEid: String): Completable {
        return Completable
            .create { emitter ->
                api.joinGroup(networkEid, groupEid)
                    .enqueue(object : Callback<Feedback> {
                        override fun onResponse(call: Call<Feedback>, response: Response<Feedback>) {
                            emitter.tryOnComplete()
                        }

                        override fun onFailure(call: Call<Feedback>, t: Throwable) {
                            // An ApiError with code ALREADY_MEMBER is the only failure treated as
                            // success, so the group is still refreshed. Network errors and other
                            // API errors end the chain.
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
                            // The raw Group is saved first and then converted to the domain model
                            // for the repository, so both stores get the same server data.
                            dbHandler.addGroup(response.body())
                            val group = response.body()!!.toModel()
                            groupRepository.updateGroup(group)
                            emitter.tryOnComplete()
                        }

                        override fun onFailure(call: Call<Group>, t: Throwable) {
                            // tryOnError does not forward the error to RxJava's global handler
                            // when the subscriber has already disposed.
                            emitter.tryOnError(t)
                        }

                    })
            })
            .observeOn(scheduler)
    }
}
