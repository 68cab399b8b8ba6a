/*
 * Turns a stream of group notification-settings actions into results. actionProcessor moves the
 * actions onto the io scheduler, shares them, and sends each action type to its own transformer,
 * then merges all outputs into one result stream. Single-group enable and disable requests go
 * through handleConfiguringNotification, which wraps the request with subscribe, complete and
 * error callbacks before emitting a result. Configure-all requests go through
 * handleConfiguringAllNotification, which runs a delayed loading step first and ends with
 * LoadingFinished. Several transformers and callbacks are separate closure classes built with this
 * interactor.
 */
package com.vallelix.ui.fragments.settings.notification.group

import com.vallelix.dagger.IoScheduler
import com.vallelix.dagger.TimerScheduler
import com.vallelix.model.domain.GroupsCollectionType
import com.vallelix.storage.repository.GroupRepository
import com.vallelix.usecase.ConfigureAllGroupNotificationsUseCase
import com.vallelix.usecase.ConfigureGroupNotificationsUseCase
import com.vallelix.usecase.GetGroupTypesUseCase
import com.vallelix.usecase.GetGroupsUseCaseRx
import com.vallelix.usecase.SearchGroupsUseCase
import com.vallelix.util.concatWith
import com.vallelix.viewmodel.rx.Interactor

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.subjects.BehaviorSubject

import java.util.concurrent.TimeUnit

/**
 * Uses timerScheduler only for the loading delay before a configure-all request, and ioScheduler
 * for handling incoming actions.
 */
class GroupNotificationSettingsInteractor(
    internal val groupRepository: GroupRepository,
    internal val getGroupsUseCase: GetGroupsUseCaseRx,
    internal val searchGroupsUseCase: SearchGroupsUseCase,
    internal val configureGroupNotificationsUseCase: ConfigureGroupNotificationsUseCase,
    internal val configureAllGroupNotificationsUseCase: ConfigureAllGroupNotificationsUseCase,
    internal val getGroupTypesUseCase: GetGroupTypesUseCase,
    internal val groupAllSelectedHolder: GroupAllSelectedHolder,
    @TimerScheduler internal val timerScheduler: Scheduler,
    @IoScheduler internal val ioScheduler: Scheduler
) : Interactor<GroupNotificationSettingsAction, GroupNotificationSettingsResult> {

    /**
     * Holds a set of strings that starts empty, and hands the latest set to each new subscriber at
     * once.
     */
    internal val configureNotificationRequestsInProgress = BehaviorSubject.createDefault(emptySet<String>())

    /**
     * Built by a separate closure class over this interactor.
     */
    internal val enableNotificationProcessor: ObservableTransformer<GroupNotificationSettingsAction.EnableNotification, GroupNotificationSettingsResult> =
        GroupNotificationSettingsInteractorEnableNotificationProcessorClosure(this)

    /**
     * Uses flatMap, so several disable requests can run at once and a later action does not cancel
     * an earlier one, unlike the switchMap used for configure-all.
     */
    internal val disableNotificationProcessor =
        ObservableTransformer<GroupNotificationSettingsAction.DisableNotification, GroupNotificationSettingsResult> { actions ->
            return@ObservableTransformer actions.flatMap { notification ->
                handleConfiguringNotification(
                    completable = configureGroupNotificationsUseCase.execute(
                        notification.networkEid,
                        notification.groupEid,
                        false
                    ),
                    groupEid = notification.groupEid,
                    enabled = false,
                    type = notification.groupsType
                )
            }
        }

    /**
     * The status result is concatenated after the completable, so it is emitted only after
     * success. An error skips it and is turned into a result by onErrorReturn, which keeps the
     * merged stream alive after a failed request.
     */
    internal fun handleConfiguringNotification(
        completable: Completable,
        groupEid: String,
        enabled: Boolean,
        type: GroupsCollectionType
    ): Observable<GroupNotificationSettingsResult> {
        // One instance is shared by the subscribe, complete and error callbacks, so all three act
        // on the same groupEid.
        val updateInProgress = GroupNotificationSettingsInteractorHandleConfiguringNotificationClosure(this)
        return completable
            .doOnSubscribe(GroupNotificationSettingsInteractorHandleConfiguringNotificationClosure2(updateInProgress, groupEid))
            .doOnComplete(
                GroupNotificationSettingsInteractorHandleConfiguringNotificationClosure3(this, updateInProgress, groupEid, type, enabled)
            )
            .doOnError(GroupNotificationSettingsInteractorHandleConfiguringNotificationClosure4(updateInProgress, groupEid))
            .toObservable<GroupNotificationSettingsResult>()
            .concatWith(
                if (enabled) GroupNotificationSettingsResult.NotificationEnabled
                else GroupNotificationSettingsResult.NotificationDisabled
            )
            .onErrorReturn(GroupNotificationSettingsInteractorHandleConfiguringNotificationClosure5)
    }

    /**
     * Uses switchMap, so a new configure-all action disposes the stream of a request still
     * running. The processor handles disabling as well as enabling.
     */
    internal val enableAllNotificationsProcessor =
        ObservableTransformer<GroupNotificationSettingsAction.ConfigureAllNotifications, GroupNotificationSettingsResult> { actions ->
            return@ObservableTransformer actions.switchMap {
                // NEUTRAL or DISABLED gives enable = true. ENABLED gives false, and so does
                // IN_PROGRESS. For example, if all groups show ENABLED, the request switches them
                // all off.
                val enable = it.currentStatus == AllSelectedResult.NEUTRAL || it.currentStatus == AllSelectedResult.DISABLED
                handleConfiguringAllNotification(
                    completable = configureAllGroupNotificationsUseCase.execute(it.networkEid, toParameter(it.type), enable),
                    type = it.type,
                    result = it.currentStatus,
                    enabled = enable
                )
            }
        }

    internal fun handleConfiguringAllNotification(
        completable: Completable,
        type: GroupsCollectionType,
        result: AllSelectedResult,
        enabled: Boolean
    ): Observable<GroupNotificationSettingsResult> {

        // Builds new helper closures on each call, bound to this call's enabled flag and starting
        // status.
        val state = GroupNotificationSettingsInteractorHandleConfiguringAllNotificationClosure(this, enabled)
        val success = GroupNotificationSettingsInteractorHandleConfiguringAllNotificationClosure2(this, result)
        val loading = GroupNotificationSettingsInteractorHandleConfiguringAllNotificationClosure3(this)
        val error = GroupNotificationSettingsInteractorHandleConfiguringAllNotificationClosure4(this, result)
        // startWith subscribes to the loading step first. The loading callback runs only after 200
        // ms on timerScheduler, and the request starts after that. LoadingFinished is emitted only
        // after success. doOnError also catches errors raised by the loading callback.
        return completable
            .startWith(
                Completable.fromCallable(GroupNotificationSettingsInteractorHandleConfiguringAllNotificationClosure5(loading, type))
                    .delay(200L, TimeUnit.MILLISECONDS, timerScheduler)
            )
            .doOnComplete(GroupNotificationSettingsInteractorHandleConfiguringAllNotificationClosure6(success, type, state))
            .doOnError(GroupNotificationSettingsInteractorHandleConfiguringAllNotificationClosure7(error, type))
            .toObservable<GroupNotificationSettingsResult>()
            .concatWith(GroupNotificationSettingsResult.LoadingFinished)
            .onErrorReturn(GroupNotificationSettingsInteractorHandleConfiguringAllNotificationClosure8)
    }

    // Maps a structured group collection to the group types parameter of the request
    internal fun toParameter(type: GroupsCollectionType): String = when (type) {
        // Each structured collection maps to a fixed string. Any other collection type throws
        // inside the configure-all switchMap, and that error reaches onErrorReturn.
        GroupsCollectionType.MY_BASIC_GROUPS_STRUCTURED -> "basic"
        // This type sends two comma-separated group types in one request.
        GroupsCollectionType.MY_BUSINESS_UNITS_STRUCTURED -> "business_unit,local_department"
        GroupsCollectionType.MY_DEPARTMENTS_STRUCTURED -> "department"
        else -> throw IllegalArgumentException("shouldn't happen")
    }

    /**
     * Turns the starting status into the wrapper shown after success. NEUTRAL and DISABLED use
     * meta.min(), ENABLED uses meta.max(), and IN_PROGRESS keeps meta. The second copy argument is
     * true only for IN_PROGRESS.
     */
    internal fun toMetaWrapper(result: AllSelectedResult, wrapper: MetaWrapper): MetaWrapper = when (result) {
        AllSelectedResult.NEUTRAL -> wrapper.copy(wrapper.meta.min(), false)
        AllSelectedResult.ENABLED -> wrapper.copy(wrapper.meta.max(), false)
        AllSelectedResult.DISABLED -> wrapper.copy(wrapper.meta.min(), false)
        AllSelectedResult.IN_PROGRESS -> wrapper.copy(wrapper.meta, true)
    }

    // Reverts the wrapper to the state before a failed configure-all request
    internal fun rollback(result: AllSelectedResult, wrapper: MetaWrapper): MetaWrapper = when (result) {
        // NEUTRAL keeps meta unchanged, with the flag cleared.
        AllSelectedResult.NEUTRAL -> wrapper.copy(wrapper.meta, false)
        // ENABLED and DISABLED take the opposite ends from toMetaWrapper: min for ENABLED and max
        // for DISABLED.
        AllSelectedResult.ENABLED -> wrapper.copy(wrapper.meta.min(), false)
        AllSelectedResult.DISABLED -> wrapper.copy(wrapper.meta.max(), false)
        // IN_PROGRESS is the same as in toMetaWrapper.
        AllSelectedResult.IN_PROGRESS -> wrapper.copy(wrapper.meta, true)
    }

    /**
     * The loading, subscribing and title transformers are closure classes built with this
     * interactor.
     */
    internal val loadDataProcessor: ObservableTransformer<GroupNotificationSettingsAction.LoadMore, GroupNotificationSettingsResult> =
        GroupNotificationSettingsInteractorLoadDataProcessorClosure(this)

    internal val subscribeToDataProcessor: ObservableTransformer<GroupNotificationSettingsAction.Subscribe, GroupNotificationSettingsResult> =
        GroupNotificationSettingsInteractorSubscribeToDataProcessorClosure(this)

    internal val titleProcessor: ObservableTransformer<GroupNotificationSettingsAction.LoadTitle, GroupNotificationSettingsResult> =
        GroupNotificationSettingsInteractorTitleProcessorClosure(this)

    /**
     * publish gives the six ofType branches a single upstream subscription, so each action is
     * delivered once to the branch for its type. Actions of any other type are not forwarded.
     */
    override fun actionProcessor() = ObservableTransformer<GroupNotificationSettingsAction, GroupNotificationSettingsResult> {
        it.observeOn(ioScheduler)
            .publish { shared ->
                Observable.merge(
                    listOf(
                        shared.ofType(GroupNotificationSettingsAction.LoadMore::class.java)
                            .compose(loadDataProcessor),

                        shared.ofType(GroupNotificationSettingsAction.Subscribe::class.java)
                            .compose(subscribeToDataProcessor),

                        shared.ofType(GroupNotificationSettingsAction.EnableNotification::class.java)
                            .compose(enableNotificationProcessor),

                        shared.ofType(GroupNotificationSettingsAction.DisableNotification::class.java)
                            .compose(disableNotificationProcessor),

                        shared.ofType(GroupNotificationSettingsAction.ConfigureAllNotifications::class.java)
                            .compose(enableAllNotificationsProcessor),

                        shared.ofType(GroupNotificationSettingsAction.LoadTitle::class.java)
                            .compose(titleProcessor)
                    )
                )
            }
    }

}
