package com.vallelix.viewmodel.rx

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.vallelix.ui.state.UiState
import com.vallelix.ui.state.UiStateWithId
import com.vallelix.util.plusAssign
import com.vallelix.viewmodel.ViewModelUiState
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Lightweight MVI pattern solution based on RxJava
 *
 * ViewModel implementation must override [stateReducer] method to map [Result]s to [State].
 *
 * ViewModel expose [Action] input through [postAction] method, and [State] output through LiveData [uiState].
 */
abstract class RxViewModel<Action, Result, State : UiState>(
    private val interactor: Interactor<in Action, out Result>,
    private val uiScheduler: Scheduler,
    private val reduceScheduler: Scheduler
) : ViewModel(), ViewModelUiState<State> {

    protected abstract fun getDefaultState(): State
    /**
     * State reducer is a function of previous state transformed with input result to the next state.
     */
    protected abstract fun stateReducer(): (State, Result) -> State

    private val actionsSubject = PublishSubject.create<Action>()
    private val disposables = CompositeDisposable()

    @Suppress("UNCHECKED_CAST") // it always should be subclass of State
    override fun observeUiState(owner: LifecycleOwner, observer: Observer<State>) {
        uiState.value?.let { currentState ->
            if (currentState is UiStateWithId) {
                currentState.resetId()
                uiState.value = currentState as State
            }
        }
        uiState.observe(owner, observer)
    }

    val uiState = MutableLiveData<State>()

    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }

    protected fun postAction(action: Action) {
        actionsSubject.onNext(action)
    }

    private fun compose(): Disposable {
        return actionsSubject
            .compose(interactor.actionProcessor())
            .observeOn(reduceScheduler)
            .scan(getDefaultState(), stateReducer())
            .observeOn(uiScheduler)
            .distinctUntilChanged()
            .subscribe { uiState.value = it }
    }

    init {
        disposables += compose()
    }
}
