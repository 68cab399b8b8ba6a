/*
 * Applies a like or unlike optimistically: it reads the message from local storage, adjusts its
 * like count and liked flag, saves it, and then sends the matching like or unlike request. The
 * returned Completable completes when the call gets a response. On a network failure it reapplies
 * the opposite state to undo the local change, then signals the error.
 */
package com.vallelix.usecase

import com.vallelix.api.VallelixService
import com.vallelix.model.Message
import com.vallelix.storage.IDBHandler

import io.reactivex.rxjava3.core.Completable

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LikeMessageUseCaseRx(private val vallelixService: VallelixService, private val dbHandler: IDBHandler) {

    fun execute(networkEid: String, messageEid: String, isLike: Boolean): Completable {
        return Completable.create { emitter ->
            val message = dbHandler.getMessage(messageEid)
            updateMessage(message, isLike)

            val callback = object : Callback<Void> {
                override fun onResponse(call: Call<Void>, response: Response<Void>) {
                    if (!emitter.isDisposed) {
                        emitter.onComplete()
                    }
                }

                override fun onFailure(call: Call<Void>, t: Throwable) {
                    // Revert the optimistic local change
                    updateMessage(message, !isLike)
                    // tryOnError does not throw to RxJava's global error handler when the
                    // subscriber has already disposed.
                    emitter.tryOnError(t)
                }
            }

            if (isLike) {
                vallelixService.likeMessage(networkEid, messageEid).enqueue(callback)
            } else {
                vallelixService.unlikeMessage(networkEid, messageEid).enqueue(callback)
            }
        }
    }

    private fun updateMessage(message: Message?, isLike: Boolean) {
        message?.endUserMetadata?.also { metadata ->
            if (isLike != metadata.hasLiked()) {
                var numLikes: Int = message.numLikes
                numLikes += if (isLike) 1 else -1
                message.numLikes = numLikes
                metadata.setHasLiked(isLike)
                dbHandler.addMessage(message)
            }
        }
    }
}
