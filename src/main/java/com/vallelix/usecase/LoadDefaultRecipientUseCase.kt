/*
 * Works out which recipient group a new message of a given type should go to by default in a
 * network. Groups come from the membership service's in-memory list when it is non-empty.
 * Otherwise they come from a fetch whose result arrives through an initialization listener.
 * RecipientsHelper then picks the default on the IO scheduler.
 */
package com.vallelix.usecase

import com.vallelix.controller.recipient.RecipientsHelper
import com.vallelix.dagger.IoScheduler
import com.vallelix.model.ModelExtensions
import com.vallelix.model.RecipientGroup
import com.vallelix.model.domain.MessageModel
import com.vallelix.model.domain.RecipientGroupModel
import com.vallelix.model.domain.toModel
import com.vallelix.service.MembershipsService
import com.vallelix.util.tryOnSuccess
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter

class LoadDefaultRecipientUseCase(
    private val membershipService: MembershipsService,
    private val getNetworkUseCase: GetNetworkUseCase,
    private val userUseCase: GetUserUseCase,
    @IoScheduler
    private val ioScheduler: Scheduler
) {

    /**
     * Returns the default group's model, or null when none is found, paired with true only when a
     * default exists and is marked as a single recipient.
     */
    fun execute(
        networkEid: String,
        composeMessageType: MessageModel.Type = MessageModel.Type.UPDATE
    ): Single<Pair<RecipientGroupModel?, Boolean>> {
        return Single.create { emitter: SingleEmitter<List<RecipientGroup>> ->
            membershipService.groups.takeIf { it.isNotEmpty() }?.let { groups ->
                emitter.tryOnSuccess(groups.map(ModelExtensions::toRecipientGroup))
            } ?: run {
                // With no active user, the fetch starts with a null user eid.
                val user = userUseCase.getActiveUser()
                membershipService.fetchGroups(
                    networkEid,
                    user?.eid
                )

                // Registered after fetchGroups is started; the Single emits only when this
                // listener receives the fetched groups.
                membershipService.addInitializationListener { fetchedGroups ->
                    emitter.tryOnSuccess(fetchedGroups.map(ModelExtensions::toRecipientGroup))
                }
            }
        }
            .observeOn(ioScheduler)
            .map { groups ->
                RecipientsHelper.getDefaultRecipientGroup(
                    groups,
                    networkEid,
                    getNetworkUseCase,
                    composeMessageType
                ).let { defaultRecipient ->
                    Pair(defaultRecipient?.group?.toModel(), defaultRecipient?.isSingleRecipient == true)
                }
            }
    }
}
