/*
 * Turns a stream of message-option actions into results for the options screen. actionProcessor
 * moves actions onto the IO scheduler, shares them, routes each action type to one of three
 * private transformers and merges what they emit. Loading asks GetMessageOptionsUseCase for the
 * option list. Checking an option picks, by option type, between asking for confirmation and
 * applying it directly, and looks up the current pin for PIN. Configuring a pin reads the message
 * once from MessageRepository to carry its pin expiry.
 */
package com.vallelix.ui.fragments.options.message

import com.gojuno.koptional.rxjava3.filterSome
import com.vallelix.dagger.IoScheduler
import com.vallelix.model.domain.HasPinModel
import com.vallelix.model.domain.MessageModel
import com.vallelix.storage.repository.MessageRepository
import com.vallelix.usecase.GetMessageOptionsUseCase
import com.vallelix.usecase.GetPinnedMessageUseCase
import com.vallelix.usecase.MessageOptionModel
import com.vallelix.usecase.OptionType
import com.vallelix.viewmodel.rx.Interactor
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.core.Scheduler

class MessageOptionsInteractor(
    @IoScheduler private val ioScheduler: Scheduler,
    private val getMessageOptionsUseCase: GetMessageOptionsUseCase,
    private val getPinnedMessageUseCase: GetPinnedMessageUseCase,
    private val messageRepository: MessageRepository,
) : Interactor<MessageOptionAction, MessageOptionResult> {

    /**
     * publish subscribes to the upstream once and hands the same actions to all three ofType
     * branches, so each action reaches only the branch matching its class. Because observeOn comes
     * first, every processor, including the blocking pin lookup, runs on the IO scheduler.
     */
    override fun actionProcessor(): ObservableTransformer<in MessageOptionAction, out MessageOptionResult> =
        ObservableTransformer { actions ->
            actions
                .observeOn(ioScheduler)
                .publish { sharedActions ->
                    Observable.merge(listOf(
                        sharedActions
                            .ofType(MessageOptionAction.LoadData::class.java)
                            .compose(loadMessageOptionsProcessor),
                        sharedActions
                            .ofType(MessageOptionAction.CheckOption::class.java)
                            .compose(checkOptionProcessor),
                        sharedActions
                            .ofType(MessageOptionAction.ConfigurePin::class.java)
                            .compose(configurePinProcessor)
                    ))
                }
        }

    /**
     * flatMapMaybe emits nothing when the use case completes empty, and results of overlapping
     * LoadData actions may arrive out of order.
     */
    private val loadMessageOptionsProcessor =
        ObservableTransformer<MessageOptionAction.LoadData, MessageOptionResult> { actions ->
            actions
                .flatMapMaybe { action ->
                    getMessageOptionsUseCase
                        .execute(action.messageEid, action.networkEid, action.ignoringOptions)
                        .map { options ->
                            MessageOptionResult.LoadingSucceed(options)
                        }
                }
        }

    /**
     * Each CheckOption yields exactly one result, chosen synchronously inside map.
     */
    private val checkOptionProcessor =
        ObservableTransformer<MessageOptionAction.CheckOption, MessageOptionResult> { actions ->
            actions
                .map { action ->
                    when (action.option.optionType) {
                        // Destructive or reversing options always go through a generic
                        // confirmation first.
                        OptionType.DELETE, OptionType.CANCEL_EVENT, OptionType.UNPIN -> {
                            MessageOptionResult.Confirmation(action.option.toModel())
                        }
                        OptionType.PIN -> {
                            checkPinnedMessage(action.option)
                        }
                        OptionType.UN_VOTE -> {
                            MessageOptionResult.RetractConfirmation(action.option.toModel())
                        }
                        OptionType.EDIT -> {
                            // Editing a poll needs confirmation, while editing any other message
                            // type is applied at once.
                            if (action.option.messageType == MessageModel.Type.POLL) {
                                MessageOptionResult.Confirmation(action.option.toModel())
                            } else {
                                MessageOptionResult.ApplyAction(action.option.toModel())
                            }
                        }
                        else -> {
                            // Any option type not matched above is applied without confirmation.
                            MessageOptionResult.ApplyAction(action.option.toModel())
                        }
                    }
                }
        }

    /**
     * Only the first value the repository emits is used. No result is emitted if that value is
     * empty or the message is not a HasPinModel. The new option keeps the message type but takes
     * its eid and pinnedUntil from the stored model.
     */
    private val configurePinProcessor =
        ObservableTransformer<MessageOptionAction.ConfigurePin, MessageOptionResult> { actions ->
            actions
                .flatMapMaybe { action ->
                    messageRepository
                        .observeByEid(action.option.messageEid).firstElement()
                        .filterSome()
                        .ofType(HasPinModel::class.java)
                        .map { hasPinModel ->
                            MessageOptionResult.ConfigurePinConfirmation(
                                MessageOptionModel(
                                    hasPinModel.eid,
                                    OptionType.PIN,
                                    action.option.messageType,
                                    hasPinModel.pinnedUntil
                                )
                            )
                        }
                }
        }

    // Blocks until the currently pinned message (if any) is known.
    private fun checkPinnedMessage(option: MessageOption): MessageOptionResult =
        getPinnedMessageUseCase
            .execute()
            .map { pinnedMessage ->
                val pinnedModel = pinnedMessage.toNullable()

                // With no message pinned, a plain pin confirmation is enough.
                if (pinnedModel == null) {
                    MessageOptionResult.PinConfirmation(option.toModel())
                } else {
                    // If the pinned message is not a HasPinModel, both the expiry and the pinner
                    // name passed along are null.
                    MessageOptionResult.ReplacePinConfirmation(
                        option.toModel(),
                        MessageOptionResult.ReplacePinConfirmation.UpdateToBeReplacedInfo(
                            (pinnedModel as? HasPinModel)?.pinnedUntil,
                            (pinnedModel as? HasPinModel)?.pinner?.name
                        )
                    )
                }
            }
            .blockingFirst()
}
