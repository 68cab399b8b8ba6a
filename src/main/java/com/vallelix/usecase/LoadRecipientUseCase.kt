package com.vallelix.usecase

import com.vallelix.api.GroupService
import com.vallelix.model.domain.MessageModel
import com.vallelix.model.domain.RecipientGroupModel
import com.vallelix.model.domain.toModel
import com.vallelix.model.hasPermission
import io.reactivex.rxjava3.core.Maybe

/**
 * Use case responsible for loading a message recipient,
 * which can be a group or a [Network].
 * The network is returned as a recipient in following scenarios:
 * - the requested eid is the network eid
 * - the user does not have sufficient rights on the group
 */
class LoadRecipientUseCase(
    private val loadDefaultRecipientUseCase: LoadDefaultRecipientUseCase,
    private val groupService: GroupService,
) {

    fun execute(
        networkEid: String,
        recipientEid: String,
        messageType: MessageModel.Type
    ): Maybe<RecipientGroupModel> {
        return when {
            networkEid == recipientEid -> loadDefaultRecipientUseCase.execute(
                networkEid,
                messageType
            ).map { it.first!! }.toMaybe()
            else -> getGroupRecipient(networkEid, recipientEid, messageType)
        }
    }

    private fun getGroupRecipient(
        networkEid: String,
        recipientEid: String,
        messageType: MessageModel.Type
    ): Maybe<RecipientGroupModel> {
        return groupService.getRecipientGroup(networkEid, recipientEid)
            .filter { group ->
                val permission = when (messageType) {
                    MessageModel.Type.POLL -> "post_poll"
                    MessageModel.Type.NEWS -> "post_news"
                    else -> null
                }
                permission.isNullOrBlank() || group.hasPermission(permission)
            }
            .map { group -> group.toModel() }
            .switchIfEmpty(
                // group loaded, but user has no rights on it -> offer rights on network
                loadDefaultRecipientUseCase.execute(networkEid, messageType).map { it.first }.toMaybe()
            )
    }

}
