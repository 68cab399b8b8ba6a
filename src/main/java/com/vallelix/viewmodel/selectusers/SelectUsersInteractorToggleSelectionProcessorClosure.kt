/*
 * Turns each toggle action into an edit of the interactor's selected-user set: it takes the first
 * present value of the user looked up by eid, rewrites the set under a lock, then fires
 * selectedIdsTrigger.
 */
package com.vallelix.viewmodel.selectusers

import com.gojuno.koptional.rxjava3.filterSome
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer

internal class SelectUsersInteractorToggleSelectionProcessorClosure(
    private val interactor: SelectUsersInteractor
) : ObservableTransformer<SelectUsersAction.ToggleSelection, SelectUsersResult> {

    override fun apply(actions: Observable<SelectUsersAction.ToggleSelection>): Observable<SelectUsersResult> =
        actions.flatMapMaybe { action ->
            interactor.usersRepository.observeUserByEid(action.userEid)
                .filterSome()
                .firstOrError()
                .flatMapMaybe { user ->
                    Maybe.fromCallable {
                        synchronized(interactor) {
                            // Copying, editing and reassigning inside the lock keeps two
                            // concurrent toggles from starting with the same old set and dropping
                            // one change.
                            val selection = interactor.selectedUsers.toMutableSet()
                            if (action.shouldSelect) {
                                selection.add(user)
                            } else {
                                // Removal matches by eid rather than equality, so a different copy
                                // of the user still comes out.
                                selection.removeAll { it.eid == action.userEid }
                            }
                            interactor.selectedUsers = selection
                        }

                        interactor.selectedIdsTrigger.onNext(Unit)

                        // A deselect returns null, so the Maybe completes empty and emits nothing.
                        if (action.shouldSelect) {
                            SelectUsersResult.SelectionAdded
                        } else {
                            null
                        }
                    }
                }
        }
}
