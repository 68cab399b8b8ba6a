/*
 * Loads one update, either a message update or an app update, through the RxViewModel
 * action/result pipeline and folds each result into an UpdateState. The interactor turns posted
 * actions into results. stateReducer turns those results into state, mapping loaded models to tile
 * UI models and wrapping errors and navigation targets in OneShot. Message actions are delegated
 * to MessageActionsViewModelDelegate.Impl, which is handed this view model's postAction in init.
 * Its results therefore pass through the same reducer.
 */
package com.vallelix.viewmodel.update

import com.vallelix.dagger.ComputationScheduler
import com.vallelix.dagger.UiScheduler
import com.vallelix.model.domain.MessageModel
import com.vallelix.ui.models.AttachmentUiModel
import com.vallelix.ui.models.Likeable
import com.vallelix.ui.models.mappers.TimelineUiMessageMappers
import com.vallelix.util.Logger
import com.vallelix.viewmodel.delegates.messageactions.MessageActionsViewModelDelegate
import com.vallelix.viewmodel.delegates.messageactions.MessageDetailResult
import com.vallelix.viewmodel.delegates.messageactions.PinResult
import com.vallelix.viewmodel.rx.Action
import com.vallelix.viewmodel.rx.OneShot
import com.vallelix.viewmodel.rx.Result
import com.vallelix.viewmodel.rx.RxViewModel

import io.reactivex.rxjava3.core.Scheduler

import org.threeten.bp.LocalDateTime

class UpdateDetailViewModel(
    interactor: UpdateInteractor,
    private val uiMessageMapper: TimelineUiMessageMappers,
    @UiScheduler uiScheduler: Scheduler,
    @ComputationScheduler computationScheduler: Scheduler,
    private val logger: Logger,
    private val messageActionsViewModelDelegate: MessageActionsViewModelDelegate.Impl
) : RxViewModel<Action, Result, UpdateState>(
    interactor,
    uiScheduler,
    computationScheduler
),
    MessageActionsViewModelDelegate by messageActionsViewModelDelegate {

    init {
        // This must run before the delegate posts anything, because its actions reach the
        // interactor only through this reference.
        messageActionsViewModelDelegate.postAction = ::postAction
    }

    /**
     * Starting with isLoading true shows progress before the first LoadData result arrives.
     */
    override fun getDefaultState(): UpdateState = UpdateState(
        isLoading = true,
        isError = false,
        update = null,
        appUpdate = null,
        error = OneShot.empty(),
        navigateTo = OneShot.empty()
    )

    /**
     * The branches are tried top to bottom and the first match wins. LoadingStarted and
     * LoadingFinished are compared with ==, while the other results are matched by type.
     */
    override fun stateReducer(): (prevState: UpdateState, result: Result) -> UpdateState = { prevState, result ->
        when {
            result is UpdateResult.LoadingFailed -> prevState.copy(
                isLoading = false,
                isError = true
            )

            result is MessageDetailResult.Error -> prevState.copy(
                error = OneShot(result.error)
            )

            // Clearing isError here hides an earlier failure as soon as a reload begins.
            result == UpdateResult.LoadingStarted -> prevState.copy(
                isLoading = true,
                isError = false
            )

            result == UpdateResult.LoadingFinished -> prevState.copy(
                isLoading = false
            )

            result is UpdateResult.LoadingSucceed -> {
                when {
                    // When both models are present, only update is mapped and appUpdate is
                    // ignored. A success carrying neither model throws RuntimeException out of the
                    // reducer.
                    result.update != null -> prevState.copy(
                        update = uiMessageMapper.mapToUpdateTileUiModel(
                            update = result.update,
                            translation = result.translation,
                            usePlainTextBody = false
                        )
                    )

                    result.appUpdate != null -> prevState.copy(
                        appUpdate = uiMessageMapper.mapToAppUpdateTileUiModel(
                            update = result.appUpdate,
                            translation = result.translation,
                            usePlainTextBody = false
                        )
                    )

                    else -> throw RuntimeException("Unexpected UpdateResult")
                }
            }

            // Wrapping the target in OneShot lets the screen consume a navigation once instead of
            // repeating it on every later state emission.
            result is MessageDetailResult.Navigation -> {
                prevState.copy(
                    navigateTo = OneShot(result.navigateTo)
                )
            }

            else -> {
                // Unknown results are reported and leave the state's values unchanged.
                logger.report("Unhandled result: $result")
                prevState.copy()
            }
        }
    }

    /**
     * The delegate's translate runs first, then the same update is reloaded with withTranslation
     * true. The resulting LoadingSucceed carries a translation for the mapper.
     */
    override fun translate(networkEid: String, messageEid: String) {
        messageActionsViewModelDelegate.translate(networkEid, messageEid)
        loadUpdate(networkEid, messageEid, true)
    }

    fun loadUpdate(networkEid: String, updateEid: String, withTranslation: Boolean = false) {
        // withTranslation defaults to false, so plain callers load the untranslated update.
        postAction(UpdateAction.LoadData(networkEid, updateEid, withTranslation))
    }
}
