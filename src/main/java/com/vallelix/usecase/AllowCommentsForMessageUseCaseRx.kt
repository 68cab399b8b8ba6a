/*
 * Toggles a message's comment flag: the stored message is updated first, then the change is sent
 * to the server, and a failed request restores the previous flag before emitting the error.
 */
package com.vallelix.usecase

import com.vallelix.api.VallelixService
import com.vallelix.model.Message
import com.vallelix.storage.IDBHandler

import io.reactivex.rxjava3.core.Completable

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AllowCommentsForMessageUseCaseRx(
    private val vallelixService: VallelixService,
    private val dbHandler: IDBHandler
) {

    fun execute(networkEid: String, messageEid: String, allowComments: Boolean): Completable {
        return Completable.create { emitter ->
            val message: Message? = dbHandler.getMessage(messageEid).also { updateMessage(it, allowComments) }
            val callback = object : Callback<Void> {
                // Retrofit calls this for any HTTP response, error statuses included, so all of
                // them complete the stream.
                override fun onResponse(call: Call<Void>, response: Response<Void>) {
                    if (!emitter.isDisposed) {
                        emitter.onComplete()
                    }
                }

                override fun onFailure(call: Call<Void>, t: Throwable) {
                    // Undo local state config
                    updateMessage(message, !allowComments)

                    emitter.tryOnError(t)
                }
            }

            vallelixService
                .setMessageCommentable(networkEid, messageEid, allowComments)
                .enqueue(callback)
        }
    }

    private fun updateMessage(message: Message?, allowComments: Boolean) {
        // For a non-null message, skips the write when the flag already matches.
        if (message == null || allowComments != message.isCommentable) {
            message?.isCommentable = allowComments
            dbHandler.addMessage(message)
        }
    }
}
