/*
 * Turns a stream of group-option actions into results: actions move to the IO scheduler, the
 * stream is shared, and LoadData actions go to a processor that asks the use case for options by
 * group and network id. Each load that yields a list becomes a LoadSucceed result; other action
 * types produce no output.
 */
package com.vallelix.ui.fragments.options.group

import com.vallelix.dagger.IoScheduler
import com.vallelix.usecase.GetGroupOptionsUseCase
import com.vallelix.viewmodel.rx.Interactor
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.core.Scheduler

class GroupOptionsInteractor(
    @IoScheduler private val ioScheduler: Scheduler,
    private val getGroupOptionsUseCase: GetGroupOptionsUseCase
) : Interactor<GroupOptionsAction, GroupOptionsResult> {
    /**
     * publish gives all type branches one shared upstream subscription, and merge joins their
     * outputs into one result stream.
     */
    override fun actionProcessor() = ObservableTransformer<GroupOptionsAction, GroupOptionsResult> { actions ->
        actions.observeOn(ioScheduler)
            .publish { shared ->
                Observable.merge(
                    listOf(
                        shared.ofType(GroupOptionsAction.LoadData::class.java)
                            .compose(loadGroupOptionsProcessor)
                    )
                )
            }
    }

    /**
     * flatMapMaybe runs loads concurrently, so results can arrive out of order; an empty Maybe
     * emits nothing, and a use-case error ends the whole stream.
     */
    private val loadGroupOptionsProcessor = ObservableTransformer<GroupOptionsAction.LoadData, GroupOptionsResult> { actions ->
        actions
            .flatMapMaybe { action ->
                getGroupOptionsUseCase.execute(action.groupEid, action.networkEid)
                    .map {
                        GroupOptionsResult.LoadSucceed(it)
                    }
            }
    }
}
