/*
 * A sealed hierarchy of results for poll-composer operations: data classes carry a payload, and
 * objects are single shared instances with nothing to carry. Because the class is sealed, a `when`
 * over a ComposeResult can cover every case with no else branch.
 */
package com.vallelix.viewmodel.polls

import com.vallelix.model.domain.AnswerModel
import com.vallelix.model.domain.RecipientGroupModel
import com.vallelix.storage.repository.poll.ComposePollModel

sealed class ComposeResult {

    /**
     * The recipient is nullable, so a consumer must handle a default with no group.
     */
    data class DefaultRecipient(val recipient: RecipientGroupModel?) : ComposeResult()
    data class Recipient(val recipientName: String?) : ComposeResult()
    /**
     * allowAddNewLine is true unless the producer passes false.
     */
    data class LoadAnswersSucceed(
        val answers: List<AnswerModel>,
        val allowAddNewLine: Boolean = true
    ) : ComposeResult()

    object InitRecipientSucceed : ComposeResult()
    object InitRecipientFailed : ComposeResult()
    object LoadRecipientFailed : ComposeResult()
    data class AddAnswerSucceed(val allowAddNewLine: Boolean) : ComposeResult()
    data class RemoveAnswersSucceed(val answers: List<AnswerModel>) : ComposeResult()
    object AddAnswerFailed : ComposeResult()
    object RemoveRecipientSucceed : ComposeResult()
    object SaveAnswerSucceed : ComposeResult()
    data class PostPollSucceed(val pollEid: String) : ComposeResult()
    /**
     * The failure carries a ValidationFailMotive rather than a bare flag.
     */
    data class PollValidationFailed(val motive: ValidationFailMotive) : ComposeResult()
    object PostPollFailed : ComposeResult()
    object ConfirmDiscardChanges : ComposeResult()
    object CloseComposer : ComposeResult()
    data class SavePollChangesSucceed(val poll: ComposePollModel) : ComposeResult()
    object PostPollStarted : ComposeResult()
    /**
     * All three fields are nullable, so a loaded poll may lack any of them.
     */
    data class LoadPollSucceed(
        val title: String?,
        val body: String?,
        val recipientEid: String?
    ) : ComposeResult()
}
