/*
 * Backs the screen for one event and keeps its EventState. A load starts when loadEvent posts a
 * LoadData action. The results that come back are folded into the state by the reducer. The three
 * delegates share this view model's postAction and feed their own results into the same reducer.
 * Navigation, permission requests, toasts and errors are wrapped in OneShot, which carries each
 * one as a single event.
 */
package com.vallelix.viewmodel.events

import com.vallelix.dagger.ComputationScheduler
import com.vallelix.dagger.UiScheduler
import com.vallelix.model.domain.FileAttachmentModel
import com.vallelix.ui.models.mappers.TimelineUiMessageMappers
import com.vallelix.usecase.StringProvider
import com.vallelix.util.Logger
import com.vallelix.viewmodel.delegates.event.EventActionsViewModelDelegate
import com.vallelix.viewmodel.delegates.htmlbody.HtmlBodyResult
import com.vallelix.viewmodel.delegates.htmlbody.HtmlBodyViewModelDelegate
import com.vallelix.viewmodel.delegates.messageactions.MessageActionsViewModelDelegate
import com.vallelix.viewmodel.delegates.messageactions.MessageDetailResult
import com.vallelix.viewmodel.rx.Action
import com.vallelix.viewmodel.rx.OneShot
import com.vallelix.viewmodel.rx.Result
import com.vallelix.viewmodel.rx.RxViewModel
import io.reactivex.rxjava3.core.Scheduler
import org.threeten.bp.ZonedDateTime

/**
 * Each delegate interface is implemented by handing its calls to the injected Impl, so the
 * delegates' public methods appear on this view model.
 */
class EventDetailViewModel(
    interactor: EventInteractor,
    private val uiMessageMapper: TimelineUiMessageMappers,
    @UiScheduler uiScheduler: Scheduler,
    @ComputationScheduler computationScheduler: Scheduler,
    private val logger: Logger,
    private val messageActionsViewModelDelegate: MessageActionsViewModelDelegate.Impl,
    private val htmlBodyViewModelDelegate: HtmlBodyViewModelDelegate.Impl,
    private val eventActionsViewModelDelegate: EventActionsViewModelDelegate.Impl,
    private val stringProvider: StringProvider
) : RxViewModel<Action, Result, EventState>(interactor, uiScheduler, computationScheduler), MessageActionsViewModelDelegate by messageActionsViewModelDelegate, HtmlBodyViewModelDelegate by htmlBodyViewModelDelegate, EventActionsViewModelDelegate by eventActionsViewModelDelegate {

        /**
         * The delegates post their actions into this view model's stream, so this wiring must be
         * done before any delegate method runs.
         */
        init {
            messageActionsViewModelDelegate.postAction = ::postAction
            htmlBodyViewModelDelegate.postAction = ::postAction
            eventActionsViewModelDelegate.postAction = ::postAction
        }

        /**
         * The first state shows a spinner, and every OneShot starts empty, so nothing fires on the
         * first render.
         */
        override fun getDefaultState(): EventState = EventState(
            isLoading = true,
            isError = false,
            event = null,
            attachmentNameToMimeTypeMap = emptyMap(),
            navigateTo = OneShot.empty(),
            askForStoragePermission = OneShot.empty(),
            toast = OneShot.empty(),
            error = OneShot.empty()
        )

        /**
         * Each result gives a new state through copy. A successful load maps the event using the
         * time at reduction. It also builds a map of file-attachment names to MIME types. When
         * names repeat, toMap keeps the last one: two "a.pdf" entries with different types leave
         * only the second type.
         */
        override fun stateReducer() = { prevState: EventState, result: Result ->
            when (result) {
                is EventItemResult.LoadingFailed -> prevState.copy(
                    isLoading = false,
                    isError = true
                )
                is MessageDetailResult.Error -> prevState.copy(
                    error = OneShot(result.error)
                )

                // Starting a load clears isError, so a retry hides a previous failure while it
                // loads.
                EventItemResult.LoadingStarted -> prevState.copy(
                    isLoading = true,
                    isError = false
                )
                // This only turns off the spinner and leaves isError and event as they were.
                EventItemResult.LoadingFinished -> prevState.copy(isLoading = false)
                is EventItemResult.LoadingSucceed -> prevState.copy(
                    event = uiMessageMapper.mapToEventTileUiModel(
                        event = result.event,
                        now = ZonedDateTime.now(),
                        usePlainTextBody = false,
                        featureToggle = result.featureToggle
                    ),
                    attachmentNameToMimeTypeMap = result.event.attachments
                        .filterIsInstance<FileAttachmentModel>()
                        .map { it.name to it.mimeType }
                        .toMap()
                )

                is MessageDetailResult.Navigation -> prevState.copy(
                    navigateTo = OneShot(result.navigateTo)
                )

                is HtmlBodyResult.RequestStorgePermission ->
                    prevState.copy(
                        askForStoragePermission = OneShot(Unit)
                    )

                is HtmlBodyResult.FileDownloadStarted ->
                    prevState.copy(
                        toast = OneShot(stringProvider.fileDlownloadStartedMessage)
                    )

                else -> {
                    // Results with no matching branch are reported and the state stays as it was.
                    logger.report("Unhandled result: $result")
                    prevState.copy()
                }
            }
        }

    /**
     * This posts the load action; the state changes only when the resulting results pass through
     * the reducer.
     */
    fun loadEvent(
        networkEid: String,
        newsEid: String,
        count: Int
    ) = postAction(EventItemAction.LoadData(networkEid, newsEid, count))
}
