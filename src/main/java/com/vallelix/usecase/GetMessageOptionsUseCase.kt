package com.vallelix.usecase

import com.gojuno.koptional.rxjava3.filterSome
import com.vallelix.dagger.IoScheduler
import com.vallelix.storage.repository.MessageRepository
import com.vallelix.storage.repository.message.MessageTranslationRepository
import com.vallelix.util.combineLatestWithPair
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Scheduler

class GetMessageOptionsUseCase(
    @IoScheduler private val ioScheduler: Scheduler,
    private val messageRepository: MessageRepository,
    private val translationRepository: MessageTranslationRepository,
    private val getNetworkUseCase: GetNetworkUseCase
) {

    fun execute(messageEid: EID, networkEid: EID, ignoringOptions: Set<OptionType>): Maybe<List<MessageOptionModel>> {
        val network = getNetworkUseCase.getNetwork(networkEid) ?: return Maybe.empty()

        return combineLatestWithPair(
            messageRepository.observeByEid(messageEid).filterSome(),
            translationRepository.observeByEid(messageEid)
        )
            .observeOn(ioScheduler)
            .firstElement()
            .map { (message, translationOptional) ->
                message.toOptions(network, translationOptional.toNullable(), ignoringOptions)
            }
    }
}
