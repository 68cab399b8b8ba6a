/*
 * Works out which group options the current user may see for one group. It reads the group once
 * and keeps each GroupOptionType whose rule, checked by isAvailable, allows it. Each rule is built
 * with buildGroupOptionRule from permission, role and custom checks. JOIN and REQUEST_MEMBERSHIP
 * also require that leaving is not allowed, and the two notification rules choose between on and
 * off from the group's metadata flag.
 */
package com.vallelix.usecase

import com.gojuno.koptional.rxjava3.filterSome
import com.vallelix.model.domain.GroupModel
import com.vallelix.model.domain.GroupOptionModel
import com.vallelix.model.domain.GroupPermission
import com.vallelix.model.domain.GroupRole
import com.vallelix.model.domain.LocalizedGroupType
import com.vallelix.model.domain.toLocalizedGroupType
import com.vallelix.storage.repository.GroupRepository
import com.vallelix.ui.fragments.options.group.Rule
import com.vallelix.ui.fragments.options.group.buildGroupOptionRule

import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable

class GetGroupOptionsUseCase(
    private val groupRepository: GroupRepository,
    private val getGroupTypesUseCase: GetGroupTypesUseCase
) {

    /**
     * The Maybe completes empty if the group is absent at its first emission. Options keep the
     * enum's declaration order, and every option receives the same localized group type.
     */
    fun execute(groupEid: String, networkEid: String): Maybe<List<GroupOptionModel>> =
        groupRepository.observeGroup(groupEid).firstElement()
            .filterSome()
            .flatMap { groupModel ->
                Observable.fromIterable(GroupOptionType.values().toList())
                    .filter { it.isAvailable(groupModel) }
                    .map {
                        GroupOptionModel(
                            type = it,
                            groupType = groupModel.groupType,
                            localizedGroupType = LocalizedGroupType.values().toLocalizedGroupType(
                                getGroupTypesUseCase.getGroupTypeName(networkEid, groupModel.groupType.type)
                            )
                        )
                    }
                    .toList()
                    .toMaybe()
            }
}

/**
 * This is the first path to JOIN: REQUEST_MEMBERSHIP permission with the INVITEE role. isAvailable
 * combines it with joinRuleSecond.
 */
private fun joinRuleFirst(model: GroupModel): Rule {
    return buildGroupOptionRule(model) {
        byPermission { +GroupPermission.REQUEST_MEMBERSHIP }
        byRole { +GroupRole.INVITEE }
        // This hides the option from users for whom leaveRule already passes.
        custom { !leaveRule(model).isAllowed() }
    }
}

/**
 * This is the second path to JOIN: a JOIN permission alone is enough.
 */
private fun joinRuleSecond(model: GroupModel): Rule {
    return buildGroupOptionRule(model) {
        byPermission { +GroupPermission.JOIN }
        custom { !leaveRule(model).isAllowed() }
    }
}

private fun requestMembershipRule(model: GroupModel): Rule {
    return buildGroupOptionRule(model) {
        byPermission { +GroupPermission.REQUEST_MEMBERSHIP }
        // WANNABEE is marked with minus, unlike the plus entries the other rules use.
        byRole { -GroupRole.WANNABEE }
        custom { !leaveRule(model).isAllowed() }
    }
}

private fun leaveRule(model: GroupModel): Rule {
    return buildGroupOptionRule(model) {
        byPermission { +GroupPermission.LEAVE }
        byRole {
            +GroupRole.MEMBER
            +GroupRole.ADMIN
        }
    }
}

private fun turnOnNotificationsRule(model: GroupModel): Rule {
    return buildGroupOptionRule(model) {
        byRole {
            +GroupRole.MEMBER
            +GroupRole.ADMIN
        }
        // Missing metadata defaults the flag to true, so the result is false and "turn on" is not
        // offered.
        custom { !(model.endUserMetadata?.notificationsEnabled ?: true) }
    }
}

private fun turnOffNotificationsRule(model: GroupModel): Rule {
    return buildGroupOptionRule(model) {
        byRole {
            +GroupRole.MEMBER
            +GroupRole.ADMIN
        }
        // Missing metadata defaults to false here too, so with no metadata neither notification
        // option appears.
        custom { model.endUserMetadata?.notificationsEnabled ?: false }
    }
}

/**
 * The when has no else branch, so a new GroupOptionType value will not compile until it gets a
 * branch here.
 */
internal fun GroupOptionType.isAvailable(model: GroupModel): Boolean {
    return when (this) {
        GroupOptionType.JOIN -> joinRuleFirst(model).isAllowed() || joinRuleSecond(model).isAllowed()
        GroupOptionType.REQUEST_MEMBERSHIP -> requestMembershipRule(model).isAllowed()
        GroupOptionType.LEAVE -> leaveRule(model).isAllowed()
        GroupOptionType.TURN_ON_NOTIFICATIONS -> turnOnNotificationsRule(model).isAllowed()
        GroupOptionType.TURN_OFF_NOTIFICATIONS -> turnOffNotificationsRule(model).isAllowed()
    }
}
