/*
 * Holds each message's recipient list in memory, keyed by message id, in one map inside a
 * BehaviorSubject. Saves change that map in place and re-emit the same instance, so every observer
 * looks up its own id again.
 */
package com.vallelix.storage.repository

import com.vallelix.dagger.IoScheduler
import com.vallelix.model.domain.RecipientModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.concurrent.ConcurrentHashMap

class RecipientsRepository(
    @IoScheduler private val scheduler: Scheduler
) {

    private val messageRecipientsCollection: BehaviorSubject<ConcurrentHashMap<String, List<RecipientModel>>> =
        BehaviorSubject.createDefault(ConcurrentHashMap())

    /**
     * An absent id yields an empty list, and equal consecutive lists are dropped, so updates to
     * other messages reach no subscriber here.
     */
    fun observeRecipeintsByMessage(messageEid: String): Observable<List<RecipientModel>> =
        messageRecipientsCollection
            .observeOn(scheduler)
            .map { it[messageEid] ?: listOf() }
            .distinctUntilChanged()

    fun saveMessageRecipients(messageEid: String, recipients: List<RecipientModel>) {
        val messageRecipients = messageRecipientsCollection.value!!
        messageRecipients[messageEid] = recipients
        messageRecipientsCollection.onNext(messageRecipients)
    }

    @Synchronized
    fun addMessageRecipients(messageEid: String, recipients: List<RecipientModel>) {
        val messageRecipients = messageRecipientsCollection.value!!
        // Appends to the stored list: stored [A] plus [B] gives [A, B], and an absent id starts
        // from empty.
        messageRecipients[messageEid] = (messageRecipients[messageEid] ?: listOf()) + recipients
        messageRecipientsCollection.onNext(messageRecipients)
    }
}
