/*
 * Groups three OneShot values for the activity, a nullable FabAction and two Ints, into one state
 * whose UiStateWithId members come from a new UiStateWithIdDelegate per instance.
 */
package com.vallelix.viewmodel

import com.vallelix.ui.state.UiStateWithId
import com.vallelix.ui.state.UiStateWithIdDelegate
import com.vallelix.ui.view.FabAction
import com.vallelix.viewmodel.rx.OneShot

data class ActivityEvents(
    val fabAction: OneShot<FabAction?>,
    val reshown: OneShot<Int>,
    val keyUp: OneShot<Int>,
) : UiStateWithId by UiStateWithIdDelegate()
