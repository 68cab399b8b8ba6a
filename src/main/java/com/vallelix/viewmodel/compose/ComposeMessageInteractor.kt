/*
 * Turns compose-screen actions into one stream of ComposeResult values by sending each action type
 * through its own Rx transformer and merging what they emit. actionProcessor moves incoming
 * actions onto the IO scheduler, shares that one upstream with publish, splits it by class with
 * ofType, and merges the branch outputs. Most transformers are separate closure objects that take
 * this instance and reach the repositories and use cases through its internal properties.
 * UpdateRecipient feeds two branches: one handles the recipient change and one decides whether the
 * compose UI is shown. loadMentionsForGroup fills mention suggestions from group members first,
 * then from the network.
 */
package com.vallelix.viewmodel.compose

import com.gojuno.koptional.rxjava3.filterSome
import com.vallelix.dagger.ComputationScheduler
import com.vallelix.dagger.IoScheduler
import com.vallelix.model.domain.RecipientModel
import com.vallelix.model.domain.RestrictableModel
import com.vallelix.model.domain.UserModel
import com.vallelix.storage.repository.ComposeRepository
import com.vallelix.storage.repository.GroupRepository
import com.vallelix.storage.repository.MessageRepository
import com.vallelix.storage.repository.UserRepository
import com.vallelix.usecase.BaseUsersUseCaseRx
import com.vallelix.usecase.GetUsersUseCaseRx
import com.vallelix.usecase.LoadDefaultRecipientUseCase
import com.vallelix.usecase.LoadMetaUrlUseCase
import com.vallelix.usecase.SendMessageUseCase
import com.vallelix.usecase.StringProvider
import com.vallelix.usecase.UpdateComposeMessageBodyUseCase
import com.vallelix.usecase.uploader.CancelUploadUseCase
import com.vallelix.usecase.uploader.StartUploadUseCase
import com.vallelix.usecase.uploader.UploadRepository
import com.vallelix.viewmodel.rx.Interactor

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single

import java.util.regex.Pattern

@Suppress("ForbiddenComment")
class ComposeMessageInteractor(
    @IoScheduler internal val scheduler: Scheduler,
    @ComputationScheduler internal val computationScheduler: Scheduler,
    internal val composeRepository: ComposeRepository,
    internal val messageRepository: MessageRepository,
    internal val loadMetaUrlUseCase: LoadMetaUrlUseCase,
    internal val getUsersUseCase: GetUsersUseCaseRx,
    internal val uploadUseCase: StartUploadUseCase,
    internal val cancelUploadUseCase: CancelUploadUseCase,
    internal val sendMessageUseCase: SendMessageUseCase,
    internal val updateComposeMessageBodyUseCase: UpdateComposeMessageBodyUseCase,
    internal val loadDefaultRecipientUseCase: LoadDefaultRecipientUseCase,
    internal val groupRepository: GroupRepository,
    internal val userRepository: UserRepository,
    internal val stringProvider: StringProvider,
    internal val uploadRepository: UploadRepository
) : Interactor<ComposeAction, ComposeResult> {

    companion object {
        private val checkUrlPattern = Pattern.compile(
            "(?i)(?:https?://|www[.])[^\\s]+[^\\s,.:;!?\"')]"
        )

        /**
         * find scans from the start of the text, so only the first URL is returned, even when
         * there are several; null means none matched.
         */
        internal fun findUrl(sequence: CharSequence): String? {
            val matcher = checkUrlPattern.matcher(sequence)
            if (matcher.find()) return matcher.group()
            return null
        }

        /**
         * Target count of mention suggestions, used as the page size for both the group query and
         * the network top-up.
         */
        const val MENTIONS_SIZE = 5
    }

    /**
     * Volatile makes a write from one scheduler thread visible to reads on another, but it gives
     * no atomic read-then-write.
     */
    @Volatile
    internal var urlFound: String? = null

    /**
     * Each transformer is built once per interactor and gets this instance, whose constructor
     * properties are already assigned when these initializers run.
     */
    private val loadMessageProcessor: ObservableTransformer<ComposeAction.LoadData, ComposeResult> =
        ComposeMessageInteractorLoadMessageProcessorClosure(this)
    private val checkUrlProcessor: ObservableTransformer<ComposeAction.CheckUrl, ComposeResult> =
        ComposeMessageInteractorCheckUrlProcessorClosure(this)
    private val updateBodyProcessor: ObservableTransformer<ComposeAction.BodyChanged, ComposeResult> =
        ComposeMessageInteractorUpdateBodyProcessorClosure(this)
    private val checkMentionsProcessor: ObservableTransformer<ComposeAction.CheckMentions, ComposeResult> =
        ComposeMessageInteractorCheckMentionsProcessorClosure(this)
    private val uploadFileProcessor: ObservableTransformer<ComposeAction.UploadFile, ComposeResult> =
        ComposeMessageInteractorUploadFileProcessorClosure(this)
    private val deleteUploadProcessor: ObservableTransformer<ComposeAction.DeleteUpload, ComposeResult> =
        ComposeMessageInteractorDeleteUploadProcessorClosure(this)
    private val deleteAttachmentProcessor: ObservableTransformer<ComposeAction.DeleteAttachment, ComposeResult> =
        ComposeMessageInteractorDeleteAttachmentProcessorClosure(this)
    private val deleteUrlMetaProcessor: ObservableTransformer<ComposeAction.DeleteUrlMeta, ComposeResult> =
        ComposeMessageInteractorDeleteUrlMetaProcessorClosure(this)
    private val sendMessageProcessor: ObservableTransformer<ComposeAction.Send, ComposeResult> =
        ComposeMessageInteractorSendMessageProcessorClosure(this)
    private val checkAllowedToPostCommentsProcessor:
        ObservableTransformer<ComposeAction.UpdateRecipient, ComposeResult> =
        ObservableTransformer { actions ->
            actions.switchMap { action ->
                if (action.recipientType == RecipientModel.Type.MESSAGE) {
                    // switchMap drops the watch on the previous message as soon as a newer
                    // UpdateRecipient arrives. filterSome skips emissions where the message is
                    // absent, so nothing is emitted until the message exists.
                    messageRepository.observeByEid(action.recipientEid).filterSome()
                        .map {
                            (it as? RestrictableModel)
                                ?.restrictionState
                                ?.run {
                                    // The UI is shown only when comments are neither disabled nor
                                    // locked, and it updates each time the stored message changes.
                                    !isCommentsDisabled && !isLocked
                                }
                        }
                        .map {
                            ComposeResult.ShowUIChanged(it!!)
                        }
                } else {
                    // Recipients that are not messages have no comment restrictions here, so the
                    // UI is always shown for them.
                    Observable.just(ComposeResult.ShowUIChanged(true))
                }
            }
        }
    private val updateRecipientProcessor: ObservableTransformer<ComposeAction.UpdateRecipient, ComposeResult> =
        ComposeMessageInteractorUpdateRecipientProcessorClosure(this)
    private val discardChangesProcessor: ObservableTransformer<ComposeAction.DiscardChanges, ComposeResult> =
        ComposeMessageInteractorDiscardChangesProcessorClosure(this)

    /**
     * publish subscribes to the actions once and shares them among all the ofType branches.
     * Without it, each branch would subscribe to the upstream on its own. Results from different
     * branches interleave in the order they are produced.
     */
    @Suppress("UNCHECKED_CAST")
    override fun actionProcessor() =
        ObservableTransformer<ComposeAction, ComposeResult> { actions ->
            actions.observeOn(scheduler).publish { action ->
                Observable.merge(
                    listOf(
                        action.ofType(ComposeAction.LoadData::class.java).compose(loadMessageProcessor),
                        action.ofType(ComposeAction.CheckUrl::class.java).compose(checkUrlProcessor),
                        action.ofType(ComposeAction.BodyChanged::class.java).compose(updateBodyProcessor),
                        action.ofType(ComposeAction.CheckMentions::class.java).compose(checkMentionsProcessor),
                        action.ofType(ComposeAction.UploadFile::class.java).compose(uploadFileProcessor),
                        action.ofType(ComposeAction.DeleteAttachment::class.java).compose(deleteAttachmentProcessor),
                        action.ofType(ComposeAction.DeleteUrlMeta::class.java).compose(deleteUrlMetaProcessor),
                        action.ofType(ComposeAction.DeleteUpload::class.java).compose(deleteUploadProcessor),
                        action.ofType(ComposeAction.Send::class.java).compose(sendMessageProcessor),
                        action.ofType(ComposeAction.UpdateRecipient::class.java).compose(updateRecipientProcessor),
                        action.ofType(ComposeAction.UpdateRecipient::class.java).compose(checkAllowedToPostCommentsProcessor),
                        action.ofType(ComposeAction.DiscardChanges::class.java).compose(discardChangesProcessor),
                        action.ofType(ComposeAction.ClearSuggestions::class.java).map {
                            // Needs no repository work, so the action maps straight to a result.
                            ComposeResult.ClearSuggestions
                        }
                    )
                )
            }
        }

    // Tops up group members with network-wide users when the group gives fewer than MENTIONS_SIZE.
    internal fun loadMentionsForGroup(
        networkEid: String,
        groupEid: String,
        keyword: String
    ): Single<List<UserModel>> =
        getUsersUseCase
            .execute(
                BaseUsersUseCaseRx.Params.Group(
                    networkEid,
                    groupEid,
                    keyword,
                    pageSize = MENTIONS_SIZE
                )
            )
            .onErrorReturn(ComposeMessageInteractorLoadMentionsForGroupClosure)
            .flatMap { userModels ->
                if (userModels.size == MENTIONS_SIZE) {
                    // The group alone filled the page, so the network is not queried.
                    Single.just(userModels)
                } else {
                    // For example, if the group returns 2 users, the network is asked for 5 - 2 =
                    // 3 more, and the group list is handed to the mapping closure. Errors in
                    // either query are replaced by the closure's fallback value instead of failing
                    // the Single.
                    getUsersUseCase.execute(
                        BaseUsersUseCaseRx.Params.Network(
                            networkEid,
                            keyword,
                            pageSize = MENTIONS_SIZE - userModels.size
                        )
                    )
                        .onErrorReturn(ComposeMessageInteractorLoadMentionsForGroupClosure2x1)
                        .map(ComposeMessageInteractorLoadMentionsForGroupClosure2x2(userModels))
                }
            }
}
