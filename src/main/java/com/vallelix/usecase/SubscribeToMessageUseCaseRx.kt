/*
 * Optimistically sets or clears the subscription flag on the locally stored message, then sends
 * the matching subscribe or unsubscribe request. Any response completes the returned Completable.
 * A transport failure in onFailure writes the previous flag back and then emits the error.
 */
package com.vallelix.usecase

import com.vallelix.api.VallelixService
import com.vallelix.model.Message
import com.vallelix.storage.IDBHandler
import io.reactivex.rxjava3.core.Completable
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SubscribeToMessageUseCaseRx(
    private val vallelixService: VallelixService,
    private val dbHandler: IDBHandler
) {

    fun execute(networkEid: String, messageEid: String, isSubscribe: Boolean): Completable =
        Completable.create { emitter ->
            val message = dbHandler.getMessage(messageEid)

            // This runs before the request is queued, so the stored message already shows the new
            // state while the call is in flight.
            updateMessage(message, isSubscribe)

            val callback = object : Callback<Void> {
                override fun onResponse(call: Call<Void>, response: Response<Void>) {
                    if (!emitter.isDisposed) {
                        emitter.onComplete()
                    }
                }

                override fun onFailure(call: Call<Void>, t: Throwable) {
                    // The rollback passes the opposite flag. Example: subscribing sets true, and a
                    // failure writes false again. tryOnError does not throw if the stream was
                    // already disposed.
                    updateMessage(message, !isSubscribe)
                    emitter.tryOnError(t)
                }
            }

            if (isSubscribe) {
                vallelixService.subscribeToMessage(networkEid, messageEid).enqueue(callback)
            } else {
                vallelixService.unsubscribeFromMessage(networkEid, messageEid).enqueue(callback)
            }
        }

    private fun updateMessage(
        message: Message?,
        isSubscribed: Boolean
    ) {
        // This does nothing when the message or its metadata is absent, or when the flag already
        // equals the requested value. That avoids redundant database writes.
        if (message?.endUserMetadata != null && isSubscribed != message.endUserMetadata.isSubscribed) {
            message.endUserMetadata.isSubscribed = isSubscribed
            dbHandler.addMessage(message)
        }
    }
}
