package com.vallelix.ui.activities

import com.vallelix.ui.view.FabAction

/**
 * Implemented by the fragments that a container activity (main screen, more-menu navigation) shows,
 * so that the activity can hand them its events and ask them for its configuration.
 */
interface FragmentContainerActionListener {

    /** The floating action button of the activity was tapped while this fragment was shown. */
    fun onFabClicked(fabAction: FabAction)

    /** The fragment was shown. */
    fun onShown()

    /** The fragment came back on top, e.g. after the one above it was closed. */
    fun onReshown()

    /** Returns true if the fragment consumed the key. */
    fun onKeyUp(keyCode: Int): Boolean

    /** Returns true if the fragment consumed the back press. */
    fun onBackPressed(): Boolean

    /** The fragment gives its toolbar title, elevation and FAB to [receiver]. */
    fun onUpdateRequired(receiver: ActivityConfigurationReceiver)
}
