/*
 * Turns a stream of poll-composer actions into results by splitting it by action type, running
 * each type through its own processor and merging the outputs. Draft state lives in two
 * repositories keyed by poll eid: composePollRepository holds question, body and recipient, and
 * pollAnswersRepository holds the answer list. Processors read and write them inside map or
 * flatMap on the IO scheduler. Answer lists sent to the UI are padded with empty rows by
 * getAnswersWithLastEmptyLine, and validatePoll checks a stored draft. Several processors are
 * separate closure classes that reach the repositories and use cases through this interactor's
 * internal fields.
 */
package com.vallelix.viewmodel.polls

import com.vallelix.dagger.IoScheduler
import com.vallelix.extensions.symbolsCount
import com.vallelix.model.domain.AnswerModel
import com.vallelix.model.domain.MessageModel
import com.vallelix.storage.repository.poll.AnswersRepository
import com.vallelix.storage.repository.poll.ComposePollRepository
import com.vallelix.storage.repository.poll.PollRepository
import com.vallelix.ui.models.InputAnswerUiModel
import com.vallelix.usecase.CreatePollUseCase
import com.vallelix.usecase.EditPollUseCase
import com.vallelix.usecase.InitRecipientGroupsUseCase
import com.vallelix.usecase.LoadDefaultRecipientUseCase
import com.vallelix.usecase.LoadRecipientUseCase
import com.vallelix.viewmodel.rx.Interactor
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.core.Scheduler
import java.util.UUID

const val POLL_QUESTION_CHAR_LIMIT = 80
const val POLL_ANSWERS_CHAR_LIMIT = 30
const val POLL_DESCRIPTION_THRESHOLD = 245

private const val MIN_ANSWERS_QTD = 2
private const val MAX_ANSWERS_QTD = 25
private const val DEFAULT_ANSWERS_QTD = 3

class ComposePollInteractor(
    @IoScheduler
    private val ioScheduler: Scheduler,
    internal val loadRecipientUseCase: LoadRecipientUseCase,
    internal val loadDefaultRecipientUseCase: LoadDefaultRecipientUseCase,
    internal val pollAnswersRepository: AnswersRepository,
    internal val composePollRepository: ComposePollRepository,
    internal val pollRepository: PollRepository,
    private val initRecipientGroupsUseCase: InitRecipientGroupsUseCase,
    internal val createPollUseCase: CreatePollUseCase,
    internal val editPollUseCase: EditPollUseCase,
) : Interactor<ComposeAction, ComposeResult> {

    private val loadMessageProcessor: ObservableTransformer<ComposeAction.LoadPoll, ComposeResult> =
        ComposePollInteractorLoadMessageProcessorClosure(this)
    private val loadAnswersProcessor: ObservableTransformer<ComposeAction.LoadPoll, ComposeResult> =
        ComposePollInteractorLoadAnswersProcessorClosure(this)
    /**
     * When a draft has no stored answers, this stores three empty rows and emits them. Otherwise
     * it emits the stored answers padded with an empty row, but leaves the repository unpadded,
     * and allows a new row only while fewer than 25 answers exist.
     */
    private val initAnswersProcessor = ObservableTransformer<ComposeAction.InitPollAnswers, ComposeResult> { actions ->
        actions.map { (pollEid) ->
            val answers = pollAnswersRepository[pollEid]
            if (answers.isEmpty()) {
                val noAnswers = getAnswersWithLastEmptyLine()
                pollAnswersRepository.save(pollEid, noAnswers)
                ComposeResult.LoadAnswersSucceed(noAnswers)
            } else {
                ComposeResult.LoadAnswersSucceed(getAnswersWithLastEmptyLine(answers), allowAddNewLine = answers.size < MAX_ANSWERS)
            }
        }
    }
    /**
     * flatMap runs the use case for each InitRecipient, and onErrorReturn turns a failure into
     * InitRecipientFailed so that one error does not end the merged result stream.
     */
    private val initRecipientGroupsProcessor = ObservableTransformer<ComposeAction.InitRecipient, ComposeResult> { actions ->
        actions.flatMap { action ->
            initRecipientGroupsUseCase.execute(action.networkEid, MessageModel.Type.POLL)
                .map<ComposeResult> { ComposeResult.InitRecipientSucceed }
                .onErrorReturn {
                    ComposeResult.InitRecipientFailed
                }
        }
    }
    private val loadDefaultRecipientProcessor: ObservableTransformer<ComposeAction.LoadDefaultRecipient, ComposeResult> =
        ComposePollInteractorLoadDefaultRecipientProcessorClosure(this)
    private val loadRecipientProcessor: ObservableTransformer<ComposeAction.LoadRecipient, ComposeResult> =
        ComposePollInteractorLoadRecipientProcessorClosure(this)
    private val removeRecipientProcessor: ObservableTransformer<ComposeAction.RemoveRecipient, ComposeResult> =
        ComposePollInteractorRemoveRecipientProcessorClosure(this)
    /**
     * Only checks the stored count and leaves the repository unchanged. Example: with 24 stored
     * answers it emits AddAnswerSucceed with allowAddNewLine false, since 25 < 25 fails, and with
     * 25 it emits AddAnswerFailed.
     */
    private val addAnswerProcessor = ObservableTransformer<ComposeAction.AddAnswer, ComposeResult> { actions ->
        actions.map { (pollEid) ->
            val answers = pollAnswersRepository[pollEid]
            if (answers.size >= MAX_ANSWERS) {
                ComposeResult.AddAnswerFailed
            } else {
                ComposeResult.AddAnswerSucceed(allowAddNewLine = answers.size + 1 < MAX_ANSWERS)
            }
        }
    }
    private val removeAnswerProcessor: ObservableTransformer<ComposeAction.RemoveAnswer, ComposeResult> =
        ComposePollInteractorRemoveAnswerProcessorClosure(this)
    private val saveAnswerChangesProcessor: ObservableTransformer<ComposeAction.SaveAnswerChanges, ComposeResult> =
        ComposePollInteractorSaveAnswerChangesProcessorClosure(this)
    private val savePollChangesProcessor: ObservableTransformer<ComposeAction.SavePollChanges, ComposeResult> =
        ComposePollInteractorSavePollChangesProcessorClosure(this)
    private val postPollProcessor: ObservableTransformer<ComposeAction.PostPoll, ComposeResult> =
        ComposePollInteractorPostPollProcessorClosure(this)
    /**
     * Asks for confirmation when anything was entered: a non-blank question or body, more than
     * three answer rows, or any non-blank answer. Three empty rows, as stored by
     * initAnswersProcessor, close directly.
     */
    private val closeComposerProcessor = ObservableTransformer<ComposeAction.CloseComposer, ComposeResult> { actions ->
        actions.map { (pollEid) ->
            val composePoll = composePollRepository[pollEid]
            when {
                composePoll.title.isNotBlank() -> ComposeResult.ConfirmDiscardChanges
                composePoll.body?.isNotBlank() == true -> ComposeResult.ConfirmDiscardChanges
                pollAnswersRepository[pollEid].let { answers ->
                    when {
                        answers.size > MIN_ANSWERS -> true
                        answers.any { it.title.isNotBlank() } -> true
                        else -> false
                    }
                } -> ComposeResult.ConfirmDiscardChanges
                else -> ComposeResult.CloseComposer
            }
        }
    }

    /**
     * publish makes one subscription to the upstream and shares it among all branches, so each
     * action reaches every ofType filter. observeOn moves all processor work to ioScheduler.
     * LoadPoll feeds two processors, so one LoadPoll yields results from both, in no fixed order.
     */
    override fun actionProcessor(): ObservableTransformer<in ComposeAction, out ComposeResult> {
        return ObservableTransformer<ComposeAction, ComposeResult> { actions ->
            actions.observeOn(ioScheduler).publish { shared ->
                Observable.merge(
                    listOf(
                        shared.ofType(ComposeAction.InitRecipient::class.java).compose(initRecipientGroupsProcessor),
                        shared.ofType(ComposeAction.LoadDefaultRecipient::class.java).compose(loadDefaultRecipientProcessor),
                        shared.ofType(ComposeAction.RemoveRecipient::class.java).compose(removeRecipientProcessor),
                        shared.ofType(ComposeAction.LoadRecipient::class.java).compose(loadRecipientProcessor),
                        shared.ofType(ComposeAction.InitPollAnswers::class.java).compose(initAnswersProcessor),
                        shared.ofType(ComposeAction.AddAnswer::class.java).compose(addAnswerProcessor),
                        shared.ofType(ComposeAction.RemoveAnswer::class.java).compose(removeAnswerProcessor),
                        shared.ofType(ComposeAction.SaveAnswerChanges::class.java).compose(saveAnswerChangesProcessor),
                        shared.ofType(ComposeAction.PostPoll::class.java).compose(postPollProcessor),
                        shared.ofType(ComposeAction.CloseComposer::class.java).compose(closeComposerProcessor),
                        shared.ofType(ComposeAction.SavePollChanges::class.java).compose(savePollChangesProcessor),
                        shared.ofType(ComposeAction.LoadPoll::class.java).compose(loadMessageProcessor),
                        shared.ofType(ComposeAction.LoadPoll::class.java).compose(loadAnswersProcessor),
                    )
                )
            }
        }
    }

    /**
     * Copies the given answers and pads them through addLastEmptyAnswer unless the list already
     * holds 25, then returns a read-only copy.
     */
    internal fun getAnswersWithLastEmptyLine(answers: List<AnswerModel>? = null) = mutableListOf<AnswerModel>().apply {
        if (answers != null) addAll(answers)
        if (size < MAX_ANSWERS) {
            addLastEmptyAnswer()
        }
    }.toList()

    private fun MutableList<AnswerModel>.addLastEmptyAnswer() {
        // Keeps adding empty rows with fresh NEW_-prefixed eids until the list is non-empty, ends
        // with an empty title and has at least three rows. Examples: an empty list gives three
        // empty rows, [a] gives [a, '', ''], [a, b] gives [a, b, ''], and [a, b, ''] is left as
        // is.
        while (isEmpty() || last().title.isNotEmpty() || size < MIN_ANSWERS) {
            add(
                AnswerModel(
                    eid = "$PREFIX_NEW_ANSWER_EID${UUID.randomUUID()}",
                    title = ""
                )
            )
        }
    }

    /**
     * Returns null when the draft passes, or the failing reason wrapped in PollValidationFailed. A
     * missing recipient is reported before any field is checked.
     */
    internal fun validatePoll(pollEid: String): ComposeResult.PollValidationFailed? {
        val poll = composePollRepository[pollEid]
        val recipient = poll.recipient
        return when {
            recipient == null -> ValidationFailMotive.MissingRecipient

            else -> {
                // poll is configured, now check if there are fields still blank
                // and we will highlight them
                with(pollAnswersRepository[pollEid]) {
                    var maxCharExceeded = false
                    var blankCount = 0
                    var filledCount = 0
                    // Builds one UI row per stored answer, counting blank and filled titles and
                    // noting whether any title exceeds 30 symbols.
                    val answers = mapIndexed { index, answer ->
                        val exceeded = answer.title.symbolsCount() > 30
                        if (exceeded) {
                            maxCharExceeded = true
                        }
                        val blank = answer.title.isBlank().also {
                            when (it) {
                                true -> blankCount++
                                false -> filledCount++
                            }
                        }
                        InputAnswerUiModel(
                            isLastItem = index == size - 1,
                            isMissing = when {
                                // filledCount is the running count up to this row, so only blank
                                // rows before the second filled answer are flagged, and the last
                                // row never is. Example: titles ['', a, '', b, ''] flag indexes 0
                                // and 2 only.
                                filledCount >= 2 || index == size - 1 -> false
                                else -> blank
                            },
                            isExceeded = exceeded,
                            answer.title
                        )
                    }

                    with(poll.title.isBlank()) {
                        when {
                            // Length limits are checked only when there are at least two non-blank
                            // answers and the question is not blank; the question limit is 80
                            // symbols, and passing both gives null. Otherwise MissingFields
                            // carries the rows and whether the question is blank.
                            size - blankCount >= 2 && this.not() -> {
                                val exceeded = poll.title.symbolsCount() > 80
                                when {
                                    maxCharExceeded || exceeded -> ValidationFailMotive.CharLimitExceeded(answers, exceeded)
                                    else -> null
                                }
                            }

                            else -> ValidationFailMotive.MissingFields(answers, questionHasError = this)
                        }
                    }
                }
            }
        }?.let { ComposeResult.PollValidationFailed(it) }
    }

    /**
     * MAX_ANSWERS caps the answer list at 25, and MIN_ANSWERS sets the three-row floor used for
     * padding and for the discard check.
     */
    companion object {
        const val PREFIX_NEW_ANSWER_EID = "NEW_"
        private const val MAX_ANSWERS = 25
        private const val MIN_ANSWERS = 3
    }
}
