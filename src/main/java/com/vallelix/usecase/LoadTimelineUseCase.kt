package com.vallelix.usecase

import com.vallelix.api.VallelixService
import com.vallelix.model.MessagesCollectionResponse
import com.vallelix.storage.IDBHandler
import com.vallelix.util.DateUtil
import io.reactivex.rxjava3.core.Completable
import retrofit2.Call
import retrofit2.Callback
import java.util.Date

class LoadTimelineUseCase(
    private val vallelixService: VallelixService,
    private val dbHandler: IDBHandler
) {

    /**
     * This fetches the timeline from either network/group/user endpoints
     *
     * By default it will fetch and override current messages from the timeline,
     * but you can also fetch messages after or before a provided date.
     *
     * @param networkEid eid of the network to which this is related
     * @param groupEid optional group eid to load the group timeline
     * @param userEid optional user eid to load the user timeline
     * @param loadAfterDate optional date to load messages after this date.
     * @param loadBeforeDate optional date to load messages before this date. used for pagination.
     */
    fun execute(
        networkEid: String,
        groupEid: String?,
        userEid: String?,
        loadBeforeDate: Date? = null,
        loadAfterDate: Date? = null,
    ): Completable =
        Completable.create { cb ->
            vallelixService.getTimeline(
                networkEid,
                DateUtil.formatAsIso8601US(loadBeforeDate),
                DateUtil.formatAsIso8601US(loadAfterDate),
                userEid,
                groupEid,
                10,
            )
                .enqueue(object : Callback<MessagesCollectionResponse> {
                    override fun onFailure(call: Call<MessagesCollectionResponse?>, t: Throwable) {
                        cb.tryOnError(t)
                    }

                    override fun onResponse(
                        call: Call<MessagesCollectionResponse?>,
                        response: retrofit2.Response<MessagesCollectionResponse?>
                    ) {
                        val messages = response.body()?.messages ?: emptyList()
                        val collectionEid = groupEid ?: userEid ?: networkEid

                        if (loadAfterDate == null && loadBeforeDate == null) {
                            dbHandler.saveMessages(messages, collectionEid)
                        } else {
                            dbHandler.addMessages(messages, collectionEid)
                        }

                        if (!cb.isDisposed) {
                            cb.onComplete()
                        }
                    }
                })
        }

}
