/*
 * A shared, stateless item-bound listener whose callback ignores every position.
 */
package com.vallelix.ui.fragments.users

import com.vallelix.controller.adapter.UserListAdapter

internal object UserListFragmentOnChangedClosure : UserListAdapter.ItemBoundedListener {
    override fun onItemBound(position: Int) = Unit
}
