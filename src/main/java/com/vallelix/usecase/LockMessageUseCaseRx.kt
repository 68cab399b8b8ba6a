/*
 * Locks or unlocks a message and tells the server. Polls go to LockPollUseCaseRx. Any other type
 * is written to the local database before the request is enqueued. The returned Completable
 * completes when a response arrives. On failure it writes the opposite flag back and then errors.
 */
package com.vallelix.usecase

import com.vallelix.api.VallelixService
import com.vallelix.model.Message
import com.vallelix.model.domain.MessageModel
import com.vallelix.storage.IDBHandler

import io.reactivex.rxjava3.core.Completable

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LockMessageUseCaseRx(
  private val lockPollUseCaseRx: LockPollUseCaseRx,
  private val vallelixService: VallelixService,
  private val dbHandler: IDBHandler
) {
  fun execute(
    networkEid: String,
    messageEid: String,
    messageType: MessageModel.Type,
    lock: Boolean
  ): Completable {
    return when (messageType) {
      MessageModel.Type.POLL -> lockPollUseCaseRx.execute(networkEid, messageEid, lock)
      else -> Completable.create { emitter ->
        val message = dbHandler.getMessage(messageEid)
        // The local write comes before the network call, so the stored flag changes before the
        // server answers.
        updateMessage(message, lock)

        val response: Callback<Void?> = object : Callback<Void?> {
          override fun onResponse(call: Call<Void?>, response: Response<Void?>) {
            if (!emitter.isDisposed) {
              emitter.onComplete()
            }
          }

          override fun onFailure(call: Call<Void?>, t: Throwable) {
            // Revert the optimistic local change
            updateMessage(message, !lock)
            emitter.tryOnError(t)
          }
        }

        vallelixService.lockMessage(networkEid, messageEid, lock).enqueue(response)
      }
    }
  }

  private fun updateMessage(message: Message?, lock: Boolean) {
    // The write is skipped when the stored flag already matches. For example, locking a message
    // whose isLocked is already true does nothing locally.
    if (message == null || lock != message.isLocked) {
      message?.isLocked = lock
      dbHandler.addMessage(message)
    }
  }
}
