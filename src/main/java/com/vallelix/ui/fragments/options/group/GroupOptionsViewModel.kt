/*
 * Holds the group options shown on screen, starting from an empty list. loadData posts a LoadData
 * action to the RxViewModel base, which is built with the interactor and both schedulers. Each
 * LoadSucceed result is reduced into a state whose list is the result's options mapped one by one.
 */
package com.vallelix.ui.fragments.options.group

import com.vallelix.dagger.ComputationScheduler
import com.vallelix.dagger.UiScheduler
import com.vallelix.viewmodel.rx.RxViewModel

import io.reactivex.rxjava3.core.Scheduler

class GroupOptionsViewModel(
    interactor: GroupOptionsInteractor,
    @UiScheduler uiScheduler: Scheduler,
    @ComputationScheduler computationScheduler: Scheduler,
    private val groupOptionsMapper: GroupOptionsMapper
) : RxViewModel<GroupOptionsAction, GroupOptionsResult, GroupOptionsState>(
    interactor,
    uiScheduler,
    computationScheduler
) {

    /**
     * The state holds an empty list until the first LoadSucceed arrives.
     */
    override fun getDefaultState() = GroupOptionsState(emptyList())

    override fun stateReducer(): (GroupOptionsState, GroupOptionsResult) -> GroupOptionsState =
        { prevState, result ->
            when (result) {
                is GroupOptionsResult.LoadSucceed -> {
                    // Replaces the whole previous list rather than appending. The when has no
                    // else, so each new result type needs a branch here.
                    prevState.copy(result.groupOptions.map { groupOption ->
                        groupOptionsMapper.mapGroupOption(groupOption)
                    })
                }
            }
        }

    /**
     * Both ids go into the action unchanged.
     */
    fun loadData(groupEid: String, networkEid: String) {
        postAction(GroupOptionsAction.LoadData(groupEid, networkEid))
    }
}
