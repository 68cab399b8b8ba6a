/*
 * Fetches a message translation and saves it to the translation repository before passing it
 * downstream. If the service completes empty, nothing is saved and the Maybe stays empty.
 */
package com.vallelix.usecase

import com.vallelix.api.TranslationService
import com.vallelix.model.MessageTranslation
import com.vallelix.model.domain.TranslationModel
import com.vallelix.storage.repository.message.MessageTranslationRepository
import io.reactivex.rxjava3.core.Maybe

class TranslateMessageUseCase(
    private val translationService: TranslationService,
    private val messageTranslationRepository: MessageTranslationRepository
) {
    /**
     * The repository key is the requested messageEid, while the model's messageEid comes from the
     * returned translation's eid. parentEid is stored exactly as given, and null is the default.
     */
    fun execute(networkEid: String, messageEid: String, parentEid: String? = null): Maybe<MessageTranslation> =
        translationService.getTranslation(networkEid, messageEid)
            .doOnSuccess { translation ->
                messageTranslationRepository.save(
                    messageEid = messageEid,
                    translationModel = TranslationModel(
                        messageEid = translation.eid,
                        body = translation.translation.body,
                        label = translation.translation.label,
                        title = translation.translation.title,
                        parentEid = parentEid
                    )
                )
            }
}
