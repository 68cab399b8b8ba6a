/*
 * Fetches one page of a message's recipients from the remote service, stores it locally and
 * reports whether more pages may exist. loadRecipients wraps the callback-based service call in a
 * Single. execute then saves or appends the mapped recipients in the repository, depending on the
 * offset, and maps the page to a boolean. Callers page by passing increasing offsets and should
 * start at zero so the stored list is replaced first.
 */
package com.vallelix.usecase

import com.vallelix.api.VallelixService
import com.vallelix.dagger.IoScheduler
import com.vallelix.model.Message
import com.vallelix.model.RecipientsCollectionResponse
import com.vallelix.model.domain.toModel
import com.vallelix.storage.repository.RecipientsRepository
import com.vallelix.util.tryOnSuccess
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GetMessageRecipientsUseCase(
    private val api: VallelixService,
    private val recipientsRepository: RecipientsRepository,
    @IoScheduler private val scheduler: Scheduler
) {

    /**
     * Returns true only when the page is full. For example, with count 20, receiving 20 recipients
     * yields true because another page may follow, while receiving 12 yields false. observeOn
     * moves only the downstream observers to the injected IO scheduler; the storing in doOnSuccess
     * still runs on the thread that emitted the result.
     */
    fun execute(
        networkEid: String,
        messageEid: String,
        offset: Int = 0,
        count: Int = 20
    ): Single<Boolean> =
        loadRecipients(networkEid, messageEid, count, offset)
            .doOnSuccess {
                // The first page replaces the stored recipients, later pages are appended
                if (offset == 0) {
                    recipientsRepository.saveMessageRecipients(messageEid, it.map { it.toModel() })
                } else {
                    recipientsRepository.addMessageRecipients(messageEid, it.map { it.toModel() })
                }
            }
            .map { it.size == count }
            .observeOn(scheduler)

    private fun loadRecipients(
        networkEid: String,
        messageEid: String,
        count: Int,
        offset: Int
    ) = Single.create<List<Message.Recipient>> { emitter ->
        api.getMessageRecipients(networkEid, messageEid, count, offset).enqueue(object : Callback<RecipientsCollectionResponse> {
            override fun onResponse(
                call: Call<RecipientsCollectionResponse>,
                response: Response<RecipientsCollectionResponse>
            ) {
                // A missing body or missing embedded section becomes an empty list, so the Single
                // succeeds with no recipients instead of failing. Retrofit also calls onResponse
                // for non-2xx responses, whose body is null, so those take this path too.
                emitter.tryOnSuccess(response.body()?.embedded?.recipients ?: emptyList())
            }

            override fun onFailure(call: Call<RecipientsCollectionResponse>, t: Throwable) {
                emitter.tryOnError(t)
            }
        })
    }
}
