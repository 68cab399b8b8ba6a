/*
 * Drives a poll composer screen, used both for new drafts and for editing existing polls. Each
 * public method turns a UI event into a ComposeAction carrying the current pollEid and, where
 * needed, networkEid, and posts it to the RxViewModel base built with the interactor and
 * schedulers. The ComposeResult values that come back are folded by stateReducer into
 * ComposePollState. One-off events such as closing the composer or reporting a failed post travel
 * as OneShot fields. initPoll must run first, because it sets networkEid and may replace pollEid.
 */
package com.vallelix.viewmodel.polls

import androidx.lifecycle.LifecycleObserver
import com.vallelix.dagger.ComputationScheduler
import com.vallelix.dagger.UiScheduler
import com.vallelix.model.domain.AnswerModel
import com.vallelix.ui.models.InputAnswerUiModel
import com.vallelix.viewmodel.rx.OneShot
import com.vallelix.viewmodel.rx.RxViewModel
import io.reactivex.rxjava3.core.Scheduler
import java.util.UUID
import kotlin.text.startsWith

class ComposePollViewModel(
    interactor: ComposePollInteractor,
    @UiScheduler uiScheduler: Scheduler,
    @ComputationScheduler computationScheduler: Scheduler,
) : RxViewModel<ComposeAction, ComposeResult, ComposePollState>(
    interactor,
    uiScheduler,
    computationScheduler,
),
    LifecycleObserver {
    /**
     * Set only by initPoll; reading it in any other method before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var networkEid: String

    // Polls that are not yet posted carry this prefix in their eid
    var pollEid: String = COMPOSING_POLL_EID + UUID.randomUUID()
        /**
         * Only initPoll replaces the generated value; the random UUID keeps separate new drafts
         * from sharing an eid.
         */
        private set

    /**
     * Starts in loading with every one-shot empty, so no event fires before a result arrives.
     */
    override fun getDefaultState(): ComposePollState =
        ComposePollState(
            isLoading = true,
            isRecipientVisible = false,
            isRecipientGroupsLoaded = false,
            selectRecipient = OneShot.empty(),
            answers = OneShot.empty(),
            addAnswer = OneShot.empty(),
            validationFailed = OneShot.empty(),
            postPollSucceed = OneShot.empty(),
            postPollFailed = OneShot.empty(),
            confirmDiscardChanges = OneShot.empty(),
            closeComposer = OneShot.empty(),
        )

    /**
     * Results that map to a bare copy() leave the state unchanged. The recipient row shows only
     * when a recipient name is present, so a null name also hides it.
     */
    override fun stateReducer(): (ComposePollState, ComposeResult) -> ComposePollState = { prevState, result ->
        when (result) {
            is ComposeResult.InitRecipientSucceed -> prevState.copy(isRecipientGroupsLoaded = true)
            is ComposeResult.DefaultRecipient -> prevState.copy(isLoading = false, isRecipientVisible = result.recipient?.name != null, recipientName = result.recipient?.name)
            is ComposeResult.InitRecipientFailed -> prevState.copy(isRecipientGroupsLoaded = false)
            is ComposeResult.LoadRecipientFailed -> prevState.copy()
            is ComposeResult.RemoveRecipientSucceed -> prevState.copy(isRecipientVisible = false)
            is ComposeResult.Recipient -> prevState.copy(isLoading = false, isRecipientVisible = result.recipientName != null, recipientName = result.recipientName)

            is ComposeResult.LoadAnswersSucceed -> prevState.copy(answers = OneShot(result.collectAnswers(result.allowAddNewLine)))
            is ComposeResult.RemoveAnswersSucceed -> prevState.copy(answers = OneShot(result.collectAnswers()))
            is ComposeResult.AddAnswerFailed -> prevState.copy()
            is ComposeResult.AddAnswerSucceed -> prevState.copy(
                addAnswer = OneShot(
                    InputAnswerUiModel(isLastItem = result.allowAddNewLine)
                )
            )

            is ComposeResult.SaveAnswerSucceed -> prevState.copy()
            is ComposeResult.SavePollChangesSucceed -> prevState.copy(question = result.poll.title, description = result.poll.body)
            is ComposeResult.CloseComposer -> prevState.copy(closeComposer = OneShot(Unit))
            is ComposeResult.ConfirmDiscardChanges -> prevState.copy(confirmDiscardChanges = OneShot(Unit))
            is ComposeResult.PollValidationFailed -> prevState.copy(isLoading = false, validationFailed = OneShot(result.motive))
            is ComposeResult.PostPollStarted -> prevState.copy(isLoading = true)
            is ComposeResult.PostPollSucceed -> prevState.copy(postPollSucceed = OneShot(result.pollEid))
            is ComposeResult.PostPollFailed -> prevState.copy(isLoading = false, postPollFailed = OneShot(Unit))
            is ComposeResult.LoadPollSucceed -> prevState.copy(
                isLoading = false,
                selectRecipient = OneShot(result.recipientEid),
                question = result.title,
                description = result.body,
            )
        }
    }

    /**
     * A non-null pollEid replaces the generated one and loads that poll. Otherwise answers are
     * initialised for the fresh draft eid.
     */
    fun initPoll(networkEid: String, pollEid: String?) {
        this.networkEid = networkEid
        if (pollEid != null) {
            this.pollEid = pollEid
            // isComposingNewPoll reads the pollEid just assigned, so the assignment must come
            // first. For example, an eid of "COMPOSING_POLL_EIDx" gives isEditingPoll false, and
            // "42" gives true.
            postAction(ComposeAction.LoadPoll(pollEid, isEditingPoll = !isComposingNewPoll))
        } else {
            postAction(ComposeAction.InitPollAnswers(this.pollEid))
        }
    }

    fun initRecipient() {
        postAction(ComposeAction.InitRecipient(networkEid = networkEid))
    }

    fun loadDefaultRecipient() {
        postAction(ComposeAction.LoadDefaultRecipient(pollEid, networkEid))
    }

    fun removeRecipient() {
        postAction(ComposeAction.RemoveRecipient(pollEid))
    }

    fun selectRecipient(recipientEid: String) {
        postAction(ComposeAction.LoadRecipient(pollEid, networkEid, recipientEid))
    }

    fun addAnswer() {
        postAction(ComposeAction.AddAnswer(pollEid))
    }

    fun removeAnswer(position: Int) {
        postAction(ComposeAction.RemoveAnswer(pollEid, position))
    }

    fun changeAnswer(position: Int, answer: String?) {
        postAction(ComposeAction.SaveAnswerChanges(pollEid, position, answer))
    }

    fun savePollChanges(title: String?, body: String?) {
        postAction(ComposeAction.SavePollChanges(pollEid, title, body))
    }

    fun postPoll() {
        // The third argument is true when an already posted poll is being edited rather than a
        // draft.
        postAction(ComposeAction.PostPoll(networkEid, pollEid, !isComposingNewPoll))
    }

    fun onBackPressed() {
        postAction(ComposeAction.CloseComposer(pollEid))
    }

    /**
     * True for generated draft eids and for any eid passed to initPoll that keeps the prefix.
     */
    val isComposingNewPoll: Boolean get() = pollEid.startsWith(COMPOSING_POLL_EID)

    private fun ComposeResult.LoadAnswersSucceed.collectAnswers(allowAddNewLine: Boolean): List<InputAnswerUiModel> {
        return answers.mapToInputAnswerUiModel(allowAddNewLine)
    }

    /**
     * After a removal the last row always offers adding a new line.
     */
    private fun ComposeResult.RemoveAnswersSucceed.collectAnswers(): List<InputAnswerUiModel> {
        return answers.mapToInputAnswerUiModel(allowAddNewLine = true)
    }

    /**
     * Only the final index can be marked last, and only when allowAddNewLine is true. With three
     * answers and true, only index 2 is marked; with false, none are. An empty list yields an
     * empty list.
     */
    private fun List<AnswerModel>.mapToInputAnswerUiModel(allowAddNewLine: Boolean): List<InputAnswerUiModel> {
        return mapIndexed { index, answerModel ->
            InputAnswerUiModel(
                text = answerModel.title,
                isLastItem = index == size - 1 && allowAddNewLine
            )
        }
    }

    companion object {
        /**
         * Prefix that marks a poll eid as an unposted draft.
         */
        const val COMPOSING_POLL_EID = "COMPOSING_POLL_EID"
    }
}
