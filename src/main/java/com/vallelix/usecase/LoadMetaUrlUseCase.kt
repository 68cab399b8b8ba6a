/*
 * Fetches metadata for a URL and wraps the returned embed in a LegacyEmbedUrlModel, with both
 * subscription and delivery on the io scheduler.
 */
package com.vallelix.usecase

import com.vallelix.api.MessageService
import com.vallelix.dagger.IoScheduler
import com.vallelix.model.Message
import com.vallelix.model.domain.EmbedUrlModel
import com.vallelix.model.domain.LegacyEmbedUrlModel
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single

class LoadMetaUrlUseCase(
    private val api: MessageService,
    @IoScheduler private val ioScheduler: Scheduler
) {

    fun execute(url: String): Single<EmbedUrlModel> =
        api.getUrlMetadata(url)
            .map<EmbedUrlModel> { embed ->
                LegacyEmbedUrlModel(
                    message = dummyMessage(embed)
                )
            }
            .subscribeOn(ioScheduler)
            .observeOn(ioScheduler)

    /**
     * Builds a Message whose only embed is the fetched one, with fixed eid, type and messageType
     * strings.
     */
    private fun dummyMessage(embed: Message.Embed) = Message().apply {
        eid = "fake_eid"
        type = "fake_type"
        messageType = "fake_message"
        embeds = arrayOf(embed)
    }
}
