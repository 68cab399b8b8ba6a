/*
 * A function object that takes a UserUiModel and does nothing.
 */
package com.vallelix.controller.adapter.delegates

import com.vallelix.ui.models.UserUiModel

internal object UserAdapterDelegateClosure2 : (UserUiModel) -> Unit {
    override fun invoke(it: UserUiModel) = Unit
}
