/*
 * Emits each stored message paired with its translation, and drops the translation once the
 * message text changes. combineLatestWithPair joins the message stream, which passes only present
 * messages, with the translation stream. Pairs equal to the previous one are skipped, and the rest
 * are mapped on the io scheduler. translatedMessageMap keeps the last message seen for each eid
 * and is shared by every execute call on this instance. The first emission for an eid only records
 * the message and passes its translation through.
 */
package com.vallelix.usecase

import com.gojuno.koptional.None
import com.gojuno.koptional.Optional
import com.gojuno.koptional.rxjava3.filterSome
import com.vallelix.dagger.IoScheduler
import com.vallelix.model.domain.HasBodyModel
import com.vallelix.model.domain.HasTitleModel
import com.vallelix.model.domain.MessageModel
import com.vallelix.model.domain.TranslationModel
import com.vallelix.storage.repository.MessageRepository
import com.vallelix.storage.repository.message.MessageTranslationRepository
import com.vallelix.util.combineLatestWithPair
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import java.util.concurrent.ConcurrentHashMap

class LoadMessageWithTranslationUseCase(
    private val messageRepository: MessageRepository,
    private val messageTranslationRepository: MessageTranslationRepository,
    @IoScheduler private val scheduler: Scheduler
) {

    /**
     * Keyed by eid; a concurrent map because it is written from the io scheduler and can be shared
     * by several subscriptions.
     */
    private val translatedMessageMap = ConcurrentHashMap<String, MessageModel>()

    fun execute(eid: String): Observable<Pair<MessageModel, Optional<TranslationModel>>> =
        combineLatestWithPair(
            messageRepository.observeByEid(eid).filterSome(),
            messageTranslationRepository.observeByEid(eid)
        )
            .observeOn(scheduler)
            .distinctUntilChanged()
            .map { (message, translationOptional) ->
                if (translatedMessageMap.containsKey(eid)) {
                    val prevMessage = translatedMessageMap[eid]

                    val bodyChanged = (prevMessage as? HasBodyModel)?.let {
                        isBodyDiff(
                            it,
                            message as HasBodyModel
                        )
                    } ?: false
                    // The title is compared only when the body is unchanged; if the previous
                    // message lacks a body or a title, that check counts as unchanged.
                    val titleChanged = !bodyChanged && (prevMessage as? HasTitleModel)?.let {
                        isTitleDiff(
                            it,
                            message as HasTitleModel
                        )
                    } ?: false
                    val isDiff = bodyChanged || titleChanged

                    // The message content changed, so the stored translation is outdated
                    if (isDiff) {
                        // Clearing both the stored translation and the cache entry makes the next
                        // emission for this eid count as a first sighting. This emission goes out
                        // with None whatever translationOptional held, e.g. a body that went from
                        // "a" to "b".
                        messageTranslationRepository.remove(eid)
                        translatedMessageMap.remove(eid)
                        return@map message to None
                    }
                }
                // First-seen and unchanged messages refresh the cache and keep their translation.
                translatedMessageMap[eid] = message
                message to translationOptional
            }

    private fun isBodyDiff(prevMessage: HasBodyModel, message: HasBodyModel): Boolean =
        prevMessage.body != message.body

    private fun isTitleDiff(prevMessage: HasTitleModel, message: HasTitleModel): Boolean =
        prevMessage.title != message.title
}
