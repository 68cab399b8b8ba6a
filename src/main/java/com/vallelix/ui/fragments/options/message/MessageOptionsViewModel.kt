/*
 * Turns user input on a message's option list into actions and turns the interactor's results into
 * screen state. The public methods post MessageOptionAction values to the RxViewModel base, which
 * hands them to the interactor. Each MessageOptionResult that comes back goes through
 * stateReducer, which maps its domain option with MessageOptionsUiMapper and copies it into
 * MessageOptionState. Loaded options sit in a list. Applying an option and showing confirmations
 * are OneShot events. Three pin-related results share the dated confirmation channel.
 */
package com.vallelix.ui.fragments.options.message

import com.vallelix.dagger.SingleThreadScheduler
import com.vallelix.dagger.UiScheduler
import com.vallelix.usecase.OptionType
import com.vallelix.viewmodel.rx.OneShot
import com.vallelix.viewmodel.rx.RxViewModel
import io.reactivex.rxjava3.core.Scheduler

class MessageOptionsViewModel(
    interactor: MessageOptionsInteractor,
    private val messageOptionsUiMapper: MessageOptionsUiMapper,
    @UiScheduler uiScheduler: Scheduler,
    @SingleThreadScheduler reduceScheduler: Scheduler,
) : RxViewModel<MessageOptionAction, MessageOptionResult, MessageOptionState>(
    interactor,
    uiScheduler,
    reduceScheduler
) {

    /**
     * The start state has no options and all events empty, so nothing fires before the first load.
     */
    override fun getDefaultState() = MessageOptionState(
        options = listOf(),
        applyAction = OneShot.empty(),
        showConfirmationWithDate = OneShot.empty(),
        showConfirmation = OneShot.empty()
    )

    /**
     * Each branch replaces one field through copy and carries the rest over from prevState. The
     * when covers every result type, so a new one must get a branch here.
     */
    override fun stateReducer() = { prevState: MessageOptionState, result: MessageOptionResult ->
        when (result) {
            is MessageOptionResult.LoadingSucceed -> {
                prevState.copy(
                    options = result.messageOptionModels
                        .map(messageOptionsUiMapper.messageOptionMapper)
                )
            }
            is MessageOptionResult.ApplyAction -> {
                val option = messageOptionsUiMapper.messageOptionMapper(result.option)
                prevState.copy(applyAction = OneShot(option))
            }
            is MessageOptionResult.Confirmation -> {
                val confirmation = messageOptionsUiMapper.confirmationMapper(result.option)
                prevState.copy(showConfirmation = OneShot(confirmation))
            }
            is MessageOptionResult.ReplacePinConfirmation -> {
                // A replace-pin confirmation also gets the info on the pin it would replace, but
                // it still lands on the same dated channel as the other two pin results.
                val pinConfirmation = messageOptionsUiMapper.replacePinConfirmationMapper(
                    result.option, result.updateToBeReplacedInfo
                )
                prevState.copy(showConfirmationWithDate = OneShot(pinConfirmation))
            }
            is MessageOptionResult.PinConfirmation -> {
                val pinConfirmation = messageOptionsUiMapper.confirmationMapper(result.option)
                prevState.copy(showConfirmationWithDate = OneShot(pinConfirmation))
            }
            is MessageOptionResult.ConfigurePinConfirmation -> {
                val pinConfirmation =
                    messageOptionsUiMapper.configurePinConfirmationMapper(result.option)
                prevState.copy(showConfirmationWithDate = OneShot(pinConfirmation))
            }
            is MessageOptionResult.RetractConfirmation -> {
                val confirmation = messageOptionsUiMapper.retractVoteMapper(result.option)
                prevState.copy(showConfirmation = OneShot(confirmation))
            }
        }
    }

    /**
     * ignoringOptions holds OptionType ordinals. For example, intArrayOf(0, 0) becomes a
     * one-element set holding the first constant. An index past the enum's size throws
     * ArrayIndexOutOfBoundsException.
     */
    fun loadData(messageEid: String, networkEid: String, ignoringOptions: IntArray = intArrayOf()) {
        postAction(
            MessageOptionAction.LoadData(
                messageEid, networkEid,
                ignoringOptions.map { OptionType.values()[it] }.toSet()
            )
        )
    }

    fun onOptionSelected(messageOption: MessageOption) {
        postAction(MessageOptionAction.CheckOption(messageOption))
    }

    /**
     * This goes through its own ConfigurePin action, separate from the plain CheckOption path.
     */
    fun onConfigurePinSelected(messageOption: MessageOption) {
        postAction(MessageOptionAction.ConfigurePin(messageOption))
    }
}
