/*
 * Wraps RecipientsHelper's callback-based group loading in an Observable. Each subscription starts
 * a load for the network and message type, and a failure reaches the subscriber as an error.
 */
package com.vallelix.usecase

import com.vallelix.controller.recipient.RecipientsHelper
import com.vallelix.model.RecipientGroup
import com.vallelix.model.domain.MessageModel
import com.vallelix.util.tryOnNext

import io.reactivex.rxjava3.core.Observable

class InitRecipientGroupsUseCase(private val recipientsHelper: RecipientsHelper) {

    fun execute(networkEid: String, messageType: MessageModel.Type): Observable<List<RecipientGroup>> {
        return Observable.create { emitter ->
            recipientsHelper.loadRecipientGroups(networkEid, messageType, RecipientsHelper.OnSuccessListener {
                // The list is read from the helper after loading rather than taken from the
                // callback, and it holds every group for this message type.
                emitter.tryOnNext(recipientsHelper.getAllGroups(messageType))
            }, RecipientsHelper.OnFailureListener { error ->
                emitter.tryOnError(error)
            })
        }
    }
}
