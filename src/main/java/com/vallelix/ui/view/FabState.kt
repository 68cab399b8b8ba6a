package com.vallelix.ui.view

/**
 * What the floating action button of a screen offers: nothing, one action, or a menu of actions.
 */
sealed class FabState {
    object NONE : FabState()
    data class SINGLE(val action: FabAction) : FabState()
    data class MULTIPLE(val actions: List<FabAction>) : FabState()
}
