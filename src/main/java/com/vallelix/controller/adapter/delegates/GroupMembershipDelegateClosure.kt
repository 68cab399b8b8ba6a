/*
 * A singleton (GroupMembershipTileUiModel) -> Unit whose invoke ignores the item it receives.
 */
package com.vallelix.controller.adapter.delegates

import com.vallelix.ui.models.GroupMembershipTileUiModel

// Default listener that ignores clicks
internal object GroupMembershipDelegateClosure : (GroupMembershipTileUiModel) -> Unit {
    override fun invoke(item: GroupMembershipTileUiModel) {
    }
}
