package com.vallelix.ui.fragments.options.group

import com.vallelix.model.domain.GroupModel
import com.vallelix.model.domain.GroupPermission
import com.vallelix.model.domain.GroupRole
import com.vallelix.ui.fragments.options.RuleMarker
import com.vallelix.ui.fragments.options.RuleType
import com.vallelix.ui.fragments.options.RuleTypeMap

@RuleMarker
class Rule(private val groupModel: GroupModel) {

    val roles = arrayListOf<Pair<Boolean, GroupRole>>()
    val permissions = arrayListOf<GroupPermission>()
    val custom = arrayListOf<Boolean>()

    /**
     * Define Groups by Role
     *
     * Allow or deny Group Options depending on the current Role
     */
    fun byRole(init: RuleTypeMap<GroupRole>.() -> Unit) {
        roles += RuleTypeMap<GroupRole>().apply(init)
    }

    /**
     * Define Groups by Permission
     *
     * Allow Group Option if current Role has all defined [GroupPermission].
     * Other are considered unsatisfied and would lead to decline Group Option.
     */
    fun byPermission(init: RuleType<GroupPermission>.() -> Unit) {
        permissions += RuleType<GroupPermission>().apply(init)
    }

    /**
     * Define a custom rule for the Group; the block is evaluated immediately
     */
    fun custom(block: () -> Boolean) {
        custom += block()
    }

    fun isAllowed(): Boolean {
        val sourceRole = groupModel.endUserMetadata?.role

        val byRolePredicate =
            if (roles.isNotEmpty()) {
                roles.any { it.first && it.second.role == sourceRole }
                    || roles.any { it.first.not() && it.second.role != sourceRole }
            } else true

        val byPermissionPredicate =
            if (permissions.isNotEmpty()) {
                permissions.map { groupModel.endUserMetadata?.permissions?.contains(it.permission) }
                    .all { it ?: false }
            } else true

        val customPredicate =
            if (custom.isNotEmpty()) custom.first()
            else true

        return byRolePredicate && byPermissionPredicate && customPredicate
    }
}
