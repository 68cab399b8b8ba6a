/*
 * Computes the action options a message offers. execute reads the network synchronously, combines
 * the present message values with the translation stream, takes the first combined pair and maps
 * it through toOptions. toOptions walks the OptionType values in declaration order, drops ignored
 * ones and keeps each one whose rule allows it. Each rule pairs type and permission checks from
 * closure objects with a custom predicate built from the message's capability interfaces.
 */
package com.vallelix.usecase

import com.gojuno.koptional.rxjava3.filterSome
import com.vallelix.dagger.IoScheduler
import com.vallelix.model.Network
import com.vallelix.model.domain.DeletableModel
import com.vallelix.model.domain.EditableModel
import com.vallelix.model.domain.HasEventModel
import com.vallelix.model.domain.HasPinModel
import com.vallelix.model.domain.HasPollModel
import com.vallelix.model.domain.HasRecipientsModel
import com.vallelix.model.domain.MessageModel
import com.vallelix.model.domain.NetworkPermission
import com.vallelix.model.domain.PollModel
import com.vallelix.model.domain.RecipientModel
import com.vallelix.model.domain.RestrictableModel
import com.vallelix.model.domain.SubscribableModel
import com.vallelix.model.domain.TranslationModel
import com.vallelix.storage.repository.MessageRepository
import com.vallelix.storage.repository.message.MessageTranslationRepository
import com.vallelix.ui.fragments.options.message.Rule
import com.vallelix.ui.fragments.options.message.buildRule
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
        // Without a network the result is an empty Maybe, and neither repository is observed.
        val network = getNetworkUseCase.getNetwork(networkEid) ?: return Maybe.empty()

        // combineLatest emits only after both streams have emitted, and the message stream counts
        // only once the message is present. Until then the Maybe neither emits nor completes.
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

fun MessageModel.toOptions(
    network: Network, translationModel: TranslationModel?, ignoreTypes: Set<OptionType>
) = OptionType.values()
    .toList()
    .filter {
        // ignoreTypes is passed on as well because the TRANSLATE rule reads it.
        ignoreTypes.contains(it).not() && isOptionAvailable(it, this, network, translationModel, ignoreTypes)
    }
    .map {
        when (it) {
            // Only UNPIN carries pinnedUntil, which is null when the message is not a HasPinModel.
            OptionType.UNPIN ->
                MessageOptionModel(eid, it, type, (this as? HasPinModel)?.pinnedUntil)
            else ->
                MessageOptionModel(eid, it, type)
        }
    }

private fun isOptionAvailable(
    optionType: OptionType,
    messageModel: MessageModel,
    network: Network,
    translationModel: TranslationModel?,
    ignoreTypes: Set<OptionType>,
) =
    when (optionType) {
        OptionType.NOTIFICATIONS_OFF -> messageModel.notificationOffRule().isAllowed()
        OptionType.NOTIFICATIONS_ON -> messageModel.notificationOnRule().isAllowed()
        OptionType.UN_VOTE -> messageModel.unVoteRule().isAllowed()
        OptionType.EDIT -> messageModel.editRule().isAllowed()
        OptionType.NOT_COMMENTABLE -> messageModel.commentOffRule().isAllowed()
        OptionType.COMMENTABLE -> messageModel.commentOnRule().isAllowed()
        OptionType.LOCK -> messageModel.lockRule().isAllowed()
        OptionType.UNLOCK -> messageModel.unlockRule().isAllowed()
        OptionType.END_POLL -> messageModel.endPollRule().isAllowed()
        OptionType.DELETE -> messageModel.deleteRule().isAllowed()
        OptionType.PIN -> messageModel.pinnedRule(network).isAllowed()
        OptionType.UNPIN -> messageModel.unPinnedRule(network).isAllowed()
        OptionType.CANCEL_EVENT -> messageModel.cancelEventRule().isAllowed()
        OptionType.REINSTATE_EVENT -> messageModel.reinstateEventRule().isAllowed()
        OptionType.EDIT_HISTORY -> messageModel.editHistoryRule().isAllowed()
        OptionType.TRANSLATE -> messageModel.translateRule(network, translationModel, ignoreTypes).isAllowed()
        OptionType.REMOVE_TRANSLATION -> messageModel.showOriginalContentRule(translationModel).isAllowed()
    }

private fun MessageModel.deleteRule() =
    buildRule(this, GetMessageOptionsUseCaseDeleteRuleClosure)

private fun MessageModel.endPollRule(): Rule {
    // A message that is not restrictable counts as unlocked, and a message without a poll counts
    // as not ended, so the custom check passes for them.
    val isLocked = (this as? RestrictableModel)?.restrictionState?.isLocked ?: false
    val isEnded = (this as? HasPollModel)?.isEnded ?: false

    return buildRule(this) {
        byType(GetMessageOptionsUseCaseEndPollRuleClosure1x1)
        byPermission(GetMessageOptionsUseCaseEndPollRuleClosure1x2)
        custom { !isEnded && !isLocked }
    }
}

private fun MessageModel.lockRule(): Rule {
    return buildRule(this) {
        byType(GetMessageOptionsUseCaseLockRuleClosure1x1)
        byPermission(GetMessageOptionsUseCaseLockRuleClosure1x2)
        // Comparing with == false means a model that is not restrictable or has no restriction
        // state yields null and is denied. This differs from endPollRule, which defaults to
        // allowed.
        custom { (this@lockRule as? RestrictableModel)?.restrictionState?.isLocked == false }
    }
}

private fun MessageModel.unlockRule() = buildRule(this) {
    byType(GetMessageOptionsUseCaseUnlockRuleClosure1x1)
    byPermission(GetMessageOptionsUseCaseUnlockRuleClosure1x2)
    custom { (this@unlockRule as? RestrictableModel)?.restrictionState?.isLocked == true }
}

private fun MessageModel.commentOnRule() = buildRule(this) {
    byType(GetMessageOptionsUseCaseCommentOnRuleClosure1x1)
    byPermission(GetMessageOptionsUseCaseCommentOnRuleClosure1x2)
    // Commenting can be turned on only when comments are currently disabled. commentOffRule below
    // is the mirror case.
    custom { (this@commentOnRule as? RestrictableModel)?.restrictionState?.isCommentsDisabled == true }
}

private fun MessageModel.commentOffRule() = buildRule(this) {
    byType(GetMessageOptionsUseCaseCommentOffRuleClosure1x1)
    byPermission(GetMessageOptionsUseCaseCommentOffRuleClosure1x2)
    custom { (this@commentOffRule as? RestrictableModel)?.restrictionState?.isCommentsDisabled == false }
}

private fun MessageModel.notificationOnRule() = buildRule(this) {
    byType(GetMessageOptionsUseCaseNotificationOnRuleClosure1x1)
    // Models that are not subscribable yield null and are denied both notification options.
    custom { (this@notificationOnRule as? SubscribableModel)?.isSubscribed == false }
}

private fun MessageModel.notificationOffRule() = buildRule(this) {
    byType(GetMessageOptionsUseCaseNotificationOffRuleClosure1x1)
    custom { (this@notificationOffRule as? SubscribableModel)?.isSubscribed == true }
}

private fun MessageModel.editRule() =
    buildRule(this, GetMessageOptionsUseCaseEditRuleClosure)

private fun MessageModel.pinnedRule(network: Network): Rule {
    val byPermission = network.hasPermission(NetworkPermission.PIN_UPDATE.permission)
    // Pinning requires the PIN_UPDATE permission, a recipient of type NETWORK and a message that
    // is not yet pinned. For example, a message addressed only to a group is never pinnable.
    val byRecipient = (this as? HasRecipientsModel)?.recipients
        ?.map { it.type }
        ?.contains(RecipientModel.Type.NETWORK) ?: false
    val isPinned = (this as? HasPinModel)?.pinned ?: false

    return buildRule(this) {
        byType(GetMessageOptionsUseCasePinnedRuleClosure1x1)
        custom { byPermission && byRecipient && !isPinned }
    }
}

private fun MessageModel.unPinnedRule(network: Network): Rule {
    val byPermission = network.hasPermission(NetworkPermission.PIN_UPDATE.permission)
    val byRecipient = (this as? HasRecipientsModel)?.recipients
        ?.map { it.type }
        ?.contains(RecipientModel.Type.NETWORK) ?: false
    // Unpinning uses the same permission and recipient checks but requires the message to be
    // pinned.
    val isPinned = (this as? HasPinModel)?.pinned ?: false

    return buildRule(this) {
        byType(GetMessageOptionsUseCaseUnPinnedRuleClosure1x1)
        custom { byPermission && byRecipient && isPinned }
    }
}

private fun MessageModel.unVoteRule(): Rule {
    val isPollLocked = (this as? RestrictableModel)?.restrictionState?.isLocked ?: false
    val isPollEnded = (this as? PollModel)?.isEnded ?: false
    // Missing interfaces default to false, so a message that is not a poll never offers un-voting.
    // An allowed un-vote needs a cast vote on a poll that is neither locked nor ended.
    val isUserVoted = (this as? PollModel)?.hasUserVoted ?: false

    return buildRule(this) {
        byType(GetMessageOptionsUseCaseUnVoteRuleClosure1x1)
        custom { isUserVoted && !isPollLocked && !isPollEnded }
    }
}

private fun MessageModel.cancelEventRule(): Rule {
    // Cancel and reinstate are complementary on isCancelled. A message without an event passes the
    // cancel check and fails the reinstate check, leaving the decision to the type and permission
    // parts.
    val isCancelled = (this as? HasEventModel)?.isCancelled ?: false

    return buildRule(this) {
        byType(GetMessageOptionsUseCaseCancelEventRuleClosure1x1)
        byPermission(GetMessageOptionsUseCaseCancelEventRuleClosure1x2)
        custom { !isCancelled }
    }
}

private fun MessageModel.reinstateEventRule(): Rule {
    val isCancelled = (this as? HasEventModel)?.isCancelled ?: false

    return buildRule(this) {
        byType(GetMessageOptionsUseCaseReinstateEventRuleClosure1x1)
        byPermission(GetMessageOptionsUseCaseReinstateEventRuleClosure1x2)
        custom { isCancelled }
    }
}

private fun MessageModel.editHistoryRule(): Rule {
    val isEdited = (this as? EditableModel)?.isEdited ?: false

    return buildRule(this) {
        byType(GetMessageOptionsUseCaseEditHistoryRuleClosure1x1)
        // Edit history is offered only for edited messages, and models that are not editable count
        // as unedited.
        custom { isEdited }
    }
}

private fun MessageModel.translateRule(
    network: Network,
    translationModel: TranslationModel?,
    ignoreTypes: Set<OptionType>
): Rule {
    // With a translation present and REMOVE_TRANSLATION not ignored, TRANSLATE is hidden in favour
    // of REMOVE_TRANSLATION. If REMOVE_TRANSLATION is ignored, TRANSLATE appears again so some
    // translation action stays available.
    val hasIgnoreType = ignoreTypes.contains(OptionType.REMOVE_TRANSLATION)
    // A null network flag counts as disabled.
    val isNetworkFlagEnabled = network.isTranslationsEnabled == true
    val isDeleted = (this as? DeletableModel)?.isDeleted ?: false

    return buildRule(this) {
        byType(GetMessageOptionsUseCaseTranslateRuleClosure1x1)
        // If already have a translated content, only show "Show original text" action
        custom { isDeleted.not() && isNetworkFlagEnabled && (translationModel == null || hasIgnoreType) }
    }
}

private fun MessageModel.showOriginalContentRule(translationModel: TranslationModel?): Rule {
    val isDeleted = (this as? DeletableModel)?.isDeleted ?: false

    return buildRule(this) {
        byType(GetMessageOptionsUseCaseShowOriginalContentRuleClosure1x1)
        // Unlike translateRule, this rule does not check the network translation flag, so an
        // existing translation can still be removed after the flag is turned off.
        custom { translationModel != null && isDeleted.not() }
    }
}
