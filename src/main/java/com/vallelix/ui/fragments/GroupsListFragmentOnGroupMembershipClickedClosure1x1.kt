/*
 * Dialog click listener that passes its stored group to the stored action, ignoring both the
 * dialog and which button was pressed.
 */
package com.vallelix.ui.fragments

import android.content.DialogInterface

import com.vallelix.ui.models.GroupItemUiModel

internal class GroupsListFragmentOnGroupMembershipClickedClosure1x1(private val action: (GroupItemUiModel) -> Unit, private val group: GroupItemUiModel) : DialogInterface.OnClickListener {
    override fun onClick(`dialog`: DialogInterface?, which: Int) {
        action(group)
    }
}
