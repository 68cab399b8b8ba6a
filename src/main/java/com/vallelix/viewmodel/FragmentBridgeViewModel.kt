/*
 * Relays fragment-to-activity signals through two LiveData holders: a map of activity
 * configurations keyed by id, and an ActivityEvents bundle of one-shot reshown, FAB and key-up
 * events. Each event method copies the current bundle with one field replaced, so observers get
 * the whole bundle again with only that event new.
 */
package com.vallelix.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel

import com.vallelix.ui.activities.ActivityConfiguration
import com.vallelix.ui.state.UiStateWithId
import com.vallelix.ui.view.FabAction
import com.vallelix.viewmodel.rx.OneShot

class FragmentBridgeViewModel : ViewModel() {

    private val activityEvents = MutableLiveData<ActivityEvents>()
    private val navigationConfiguration = MutableLiveData<Map<Int, ActivityConfiguration>>()

    /**
     * Seeding the bundle with empty events keeps the copy calls in the event methods from
     * producing null.
     */
    init {
        activityEvents.value = ActivityEvents(OneShot.empty(), OneShot.empty(), OneShot.empty())
    }

    fun observeNavigationConfiguration(owner: LifecycleOwner, observer: Observer<Map<Int, ActivityConfiguration>>) {
        navigationConfiguration.observe(owner, observer)
    }

    fun observeActivityCalls(owner: LifecycleOwner, observer: Observer<ActivityEvents>) {
        // Before a new observer attaches, a bundle that is a UiStateWithId has resetId called and
        // is set again.
        activityEvents.value?.let { events ->
            if (events is UiStateWithId) {
                events.resetId()
                activityEvents.value = events
            }
        }
        activityEvents.observe(owner, observer)
    }

    fun updateActivityConfiguration(id: Int, activityConfiguration: ActivityConfiguration) {
        // Builds a new map instead of changing the current one, and a repeated id overwrites its
        // earlier entry.
        val updatedConfig = mutableMapOf<Int, ActivityConfiguration>().apply {
            putAll(navigationConfiguration.value.orEmpty())
            put(id, activityConfiguration)
        }

        navigationConfiguration.value = updatedConfig
    }

    fun onReshown(id: Int) {
        activityEvents.value = activityEvents.value?.copy(reshown = OneShot(id))
    }

    fun onFabClicked(fabAction: FabAction) {
        activityEvents.value = activityEvents.value?.copy(fabAction = OneShot(fabAction))
    }

    fun onKeyUp(keyCode: Int) {
        activityEvents.value = activityEvents.value?.copy(keyUp = OneShot(keyCode))
    }
}
