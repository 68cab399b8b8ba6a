/*
 * Turns each LoadMore action into one page request plus loader results. Search collection types go
 * to the search use case with the action's search text, and every other type goes to the plain
 * groups use case with isAdmin set to false. When the returned model has meta, the interactor's
 * groupAllSelectedHolder is updated for that collection type before the model is mapped to a
 * result. Each request emits LoadingStarted first, then the mapped result, then LoadingFinished
 * after a delay on the interactor's timer scheduler.
 */
package com.vallelix.ui.fragments.settings.notification.group

import com.vallelix.model.domain.GroupsCollectionType
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer
import java.util.concurrent.TimeUnit

// Delay before the loading indicator is hidden again
private const val LOADER_ANIMATION_DURATION = 200L

internal class GroupNotificationSettingsInteractorLoadDataProcessorClosure(private val interactor: GroupNotificationSettingsInteractor) :
    ObservableTransformer<GroupNotificationSettingsAction.LoadMore, GroupNotificationSettingsResult> {

    /**
     * switchMap disposes the in-flight request when a newer LoadMore arrives, so a stale page
     * cannot emit its result or LoadingFinished after the newer LoadingStarted.
     */
    override fun apply(actions: Observable<GroupNotificationSettingsAction.LoadMore>): Observable<GroupNotificationSettingsResult> =
        actions.switchMap { action ->
            when (action.groupsType) {
                // Only these three search types pass action.search; offset is forwarded in both
                // branches.
                GroupsCollectionType.MY_BASIC_GROUPS_SEARCH,
                GroupsCollectionType.MY_BUSINESS_UNITS_SEARCH,
                GroupsCollectionType.MY_DEPARTMENTS_SEARCH -> {
                    interactor.searchGroupsUseCase.execute(
                        action.networkEid,
                        action.search,
                        action.offset,
                        groupsType = action.groupsType
                    )
                }
                else -> {
                    interactor.getGroupsUseCase.execute(
                        action.networkEid,
                        action.groupsType,
                        isAdmin = false,
                        offset = action.offset
                    )
                }
            }.doOnSuccess { model ->
                model.meta?.let { interactor.groupAllSelectedHolder.changeAllSelected(action.groupsType, GroupNotificationSettingsInteractorLoadDataProcessorClosure1x1x1x1x1(it)) }
            }.map(GroupNotificationSettingsInteractorLoadDataProcessorClosure1x1x2)
                .toObservable()
                .startWithItem(GroupNotificationSettingsResult.LoadingStarted)
                .concatWith(Observable.just(GroupNotificationSettingsResult.LoadingFinished).delay(LOADER_ANIMATION_DURATION, TimeUnit.MILLISECONDS, interactor.timerScheduler))
                .onErrorReturn(GroupNotificationSettingsInteractorLoadDataProcessorClosure1x1x3)
        }
}
