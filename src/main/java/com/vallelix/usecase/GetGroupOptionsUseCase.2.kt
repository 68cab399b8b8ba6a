package com.vallelix.usecase

import com.vallelix.model.domain.GroupModel
import com.vallelix.model.domain.GroupPermission
import com.vallelix.model.domain.GroupRole
import com.vallelix.ui.fragments.options.group.Rule
import com.vallelix.ui.fragments.options.group.buildGroupOptionRule

private fun joinRuleFirst(model: GroupModel): Rule {
    return model.buildGroupOptionRule {
        byPermission { +GroupPermission.REQUEST_MEMBERSHIP }
        byRole { +GroupRole.INVITEE }
        custom { !leaveRule(model).isAllowed() }
    }
}

private fun joinRuleSecond(model: GroupModel): Rule {
    return model.buildGroupOptionRule {
        byPermission { +GroupPermission.JOIN }
        custom { !leaveRule(model).isAllowed() }
    }
}

private fun requestMembershipRule(model: GroupModel): Rule {
    return model.buildGroupOptionRule {
        byPermission { +GroupPermission.REQUEST_MEMBERSHIP }
        byRole { -GroupRole.WANNABEE }
        custom { !leaveRule(model).isAllowed() }
    }
}

private fun leaveRule(model: GroupModel): Rule {
    return model.buildGroupOptionRule {
        byPermission { +GroupPermission.LEAVE }
        byRole {
            +GroupRole.MEMBER
            +GroupRole.ADMIN
        }
    }
}

private fun turnOnNotificationsRule(model: GroupModel): Rule {
    return model.buildGroupOptionRule {
        byRole {
            +GroupRole.MEMBER
            +GroupRole.ADMIN
        }
        custom { !(model.endUserMetadata?.notificationsEnabled ?: true) }
    }
}

private fun turnOffNotificationsRule(model: GroupModel): Rule {
    return model.buildGroupOptionRule {
        byRole {
            +GroupRole.MEMBER
            +GroupRole.ADMIN
        }
        custom { model.endUserMetadata?.notificationsEnabled ?: false }
    }
}

internal fun GroupOptionType.isAvailable(model: GroupModel): Boolean {
    return when (this) {
        GroupOptionType.JOIN -> joinRuleFirst(model).isAllowed() || joinRuleSecond(model).isAllowed()
        GroupOptionType.REQUEST_MEMBERSHIP -> requestMembershipRule(model).isAllowed()
        GroupOptionType.LEAVE -> leaveRule(model).isAllowed()
        GroupOptionType.TURN_ON_NOTIFICATIONS -> turnOnNotificationsRule(model).isAllowed()
        GroupOptionType.TURN_OFF_NOTIFICATIONS -> turnOffNotificationsRule(model).isAllowed()
    }
}
