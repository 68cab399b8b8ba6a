/*
 * Locks or unlocks a poll through PollService. After that call completes, it fetches the poll
 * again and saves the returned copy with addMessage. The Completable finishes once that save is
 * done, and any error in the chain ends it early.
 */
package com.vallelix.usecase

import com.vallelix.api.PollService
import com.vallelix.storage.IDBHandler

import io.reactivex.rxjava3.core.Completable

class LockPollUseCaseRx(private val dbHandler: IDBHandler, private val pollService: PollService) {
  fun execute(networkEid: String, messageEid: String, lock: Boolean): Completable {
    val interaction = if (lock) pollService.lock(networkEid, messageEid) else pollService.unlock(networkEid, messageEid)

    return interaction
      .andThen(pollService.getPoll(networkEid, messageEid))
      .doOnSuccess { message -> dbHandler.addMessage(message) }
      .ignoreElement()
  }
}
