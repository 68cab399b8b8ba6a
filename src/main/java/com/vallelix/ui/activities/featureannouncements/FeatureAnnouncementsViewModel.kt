/*
 * Turns UI calls into actions posted to the base RxViewModel, which hands them to the interactor
 * and folds the returned results into state with the reducer here, on the UI and computation
 * schedulers it is given.
 */
package com.vallelix.ui.activities.featureannouncements

import com.vallelix.dagger.ComputationScheduler
import com.vallelix.dagger.UiScheduler
import com.vallelix.viewmodel.rx.OneShot
import com.vallelix.viewmodel.rx.RxViewModel
import io.reactivex.rxjava3.core.Scheduler

class FeatureAnnouncementsViewModel(
    interactor: FeatureAnnouncementsInteractor,
    @UiScheduler
    uiScheduler: Scheduler,
    @ComputationScheduler
    reduceScheduler: Scheduler
) : RxViewModel<FeatureAnnouncementsAction, FeatureAnnouncementsResult, FeatureAnnouncementsState>(
        interactor,
        uiScheduler,
        reduceScheduler,
    ) {

    /**
     * Becomes true after the first MarkAsRead post and is never reset.
     */
    private var isInited = false

    override fun getDefaultState(): FeatureAnnouncementsState =
        FeatureAnnouncementsState(emptyList(), OneShot.empty())

    /**
     * DataLoaded replaces only the slides and Error replaces only the error, so a failure keeps
     * the slides already shown.
     */
    override fun stateReducer() =
        { prevState: FeatureAnnouncementsState, result: FeatureAnnouncementsResult ->
            when (result) {
                is FeatureAnnouncementsResult.DataLoaded -> prevState.copy(slides = result.slides)
                is FeatureAnnouncementsResult.Error -> prevState.copy(error = OneShot(result.error))
            }
        }

    fun subscribe(networkEid: String, userEid: String? = null, allow: Boolean) =
        postAction(FeatureAnnouncementsAction.Subscribe(networkEid, userEid, allow))

    /**
     * Posts MarkAsRead at most once per view model; later calls are dropped, even with a different
     * networkEid.
     */
    fun markAsRead(networkEid: String) {
        if (!isInited) {
            postAction(FeatureAnnouncementsAction.MarkAsRead(networkEid))
            isInited = true
        }
    }
}
