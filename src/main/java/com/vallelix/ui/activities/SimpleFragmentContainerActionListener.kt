package com.vallelix.ui.activities

import com.vallelix.ui.view.FabAction

/**
 * Convenience FragmentContainerActionListener implementation to avoid the need to override every individual method of
 * FragmentContainerActionListener in cases where only some of the methods are required.
 */
interface SimpleFragmentContainerActionListener : FragmentContainerActionListener {

  override fun onFabClicked(fabAction: FabAction) {
    // intentionally left empty hook
  }

  override fun onShown() {
    // intentionally left empty hook
  }

  override fun onReshown() {
    // intentionally left empty hook
  }

  override fun onKeyUp(keyCode: Int): Boolean {
    // intentionally left empty hook
    return false
  }

  override fun onBackPressed(): Boolean {
    // intentionally left empty hook
    return false
  }
}
