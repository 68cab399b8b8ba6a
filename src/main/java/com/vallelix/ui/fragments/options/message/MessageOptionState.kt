/*
 * Screen state holding the visible options plus one-shot events for a confirmation, a dated
 * confirmation, or applying an option; id handling is delegated.
 */
package com.vallelix.ui.fragments.options.message

import com.vallelix.ui.state.UiStateWithId
import com.vallelix.ui.state.UiStateWithIdDelegate
import com.vallelix.viewmodel.rx.OneShot

data class MessageOptionState(
    val options: List<MessageOption>,
    val showConfirmation: OneShot<Confirmation>,
    val showConfirmationWithDate: OneShot<Confirmation>,
    val applyAction: OneShot<MessageOption>
) : UiStateWithId by UiStateWithIdDelegate()
