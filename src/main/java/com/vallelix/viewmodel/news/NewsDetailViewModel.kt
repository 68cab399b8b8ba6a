/*
 * Runs the news detail screen as a reactive view model. Actions posted here or by the two
 * delegates go into the RxViewModel base, which is built with the interactor and both schedulers.
 * stateReducer folds each Result into a NewsItemState. Message-action and HTML-body behaviour
 * comes from the two delegate implementations, which share this class's action stream once init
 * wires their postAction hooks.
 */
package com.vallelix.viewmodel.news

import com.vallelix.dagger.ComputationScheduler
import com.vallelix.dagger.UiScheduler
import com.vallelix.model.domain.FileAttachmentModel
import com.vallelix.model.domain.HasStatusModel
import com.vallelix.ui.models.mappers.TimelineUiMessageMappers
import com.vallelix.usecase.StringProvider
import com.vallelix.util.Logger
import com.vallelix.viewmodel.delegates.htmlbody.HtmlBodyResult
import com.vallelix.viewmodel.delegates.htmlbody.HtmlBodyViewModelDelegate
import com.vallelix.viewmodel.delegates.messageactions.MessageActionsViewModelDelegate
import com.vallelix.viewmodel.delegates.messageactions.MessageDetailResult
import com.vallelix.viewmodel.rx.Action
import com.vallelix.viewmodel.rx.OneShot
import com.vallelix.viewmodel.rx.Result
import com.vallelix.viewmodel.rx.RxViewModel

import io.reactivex.rxjava3.core.Scheduler

class NewsDetailViewModel(
    interactor: NewsInteractor,
    private val uiMessageMapper: TimelineUiMessageMappers,
    @UiScheduler uiScheduler: Scheduler,
    @ComputationScheduler computationScheduler: Scheduler,
    private val logger: Logger,
    private val messageActionsViewModelDelegate: MessageActionsViewModelDelegate.Impl,
    private val htmlBodyViewModelDelegate: HtmlBodyViewModelDelegate.Impl,
    private val stringProvider: StringProvider
) : RxViewModel<Action, Result, NewsItemState>(
    interactor,
    uiScheduler,
    computationScheduler,
),
    MessageActionsViewModelDelegate by messageActionsViewModelDelegate,
    HtmlBodyViewModelDelegate by htmlBodyViewModelDelegate {

    init {
        // The delegates post through this view model's postAction, so their actions reach the same
        // stream and reducer as the ones posted here.
        messageActionsViewModelDelegate.postAction = this::postAction
        htmlBodyViewModelDelegate.postAction = this::postAction
    }

    /**
     * The state starts in loading with no item, so the screen shows progress until the first load
     * result arrives.
     */
    override fun getDefaultState() = NewsItemState(
        isLoading = true,
        isError = false,
        newsItem = null,
        attachmentNameToMimeTypeMap = emptyMap(),
        error = OneShot.empty(),
        toast = OneShot.empty(),
        askForStoragePermission = OneShot.empty(),
        navigateTo = OneShot.empty(),
        showAuthorContainer = false,
    )

    /**
     * Each branch copies the previous state and changes only the fields its result concerns, so
     * LoadingFinished clears isLoading but leaves isError as LoadingFailed set it.
     */
    override fun stateReducer(): (NewsItemState, Result) -> NewsItemState = { prevState, result ->
        when (result) {
            is NewsItemResult.LoadingStarted -> prevState.copy(isLoading = true, isError = false)
            is NewsItemResult.LoadingFailed -> prevState.copy(isLoading = false, isError = true)
            is MessageDetailResult.Error -> prevState.copy(error = OneShot(result.error))
            is NewsItemResult.LoadingFinished -> prevState.copy(isLoading = false)

            is NewsItemResult.LoadingSucceed -> {
                val newsItemUiModel = uiMessageMapper.mapToNewsTileUiModel(
                    news = result.newsItem,
                    usePlainTextBody = false,
                    translation = result.translation,
                    featureToggle = result.featureToggle
                )
                // Only FileAttachmentModel attachments enter the name-to-MIME map, and toMap keeps
                // the last entry for a repeated name. Two files named "a.pdf" give one entry with
                // the second file's type. The author container shows only for PUBLISHED items.
                prevState.copy(
                    newsItem = newsItemUiModel,
                    attachmentNameToMimeTypeMap = result.newsItem.attachments.filterIsInstance<FileAttachmentModel>().map { fileAttachmentModel ->
                        fileAttachmentModel.name to fileAttachmentModel.mimeType
                    }.toMap(),
                    showAuthorContainer = result.newsItem.status == HasStatusModel.Status.PUBLISHED
                )
            }

            is MessageDetailResult.Navigation -> prevState.copy(navigateTo = OneShot(result.navigateTo))
            is HtmlBodyResult.RequestStorgePermission -> prevState.copy(askForStoragePermission = OneShot(Unit))
            is HtmlBodyResult.FileDownloadStarted -> {
                prevState.copy(
                    toast = OneShot(stringProvider.getFileDlownloadStartedMessage())
                )
            }

            else -> {
                // An unrecognised result is logged and leaves every field as it was.
                logger.report("Unhandled result: $result")
                prevState.copy()
            }
        }
    }

    /**
     * After the delegate handles translate, the item reloads with loadTranslation set, so
     * LoadingSucceed carries the translation into the mapper.
     */
    override fun translate(networkEid: String, messageEid: String) {
        messageActionsViewModelDelegate.translate(networkEid, messageEid)
        loadNewsItem(networkEid, messageEid, loadTranslation = true)
    }

    /**
     * Translation is off by default, so a plain open loads the item without it.
     */
    fun loadNewsItem(networkEid: String, newsEid: String, loadTranslation: Boolean = false) {
        postAction(NewsItemAction.LoadDataAndRead(networkEid, newsEid, loadTranslation))
    }

    fun acknowledgeRead(networkEid: String, messageEid: String) {
        postAction(NewsItemAction.AcknowledgeRead(networkEid, messageEid))
    }
}
