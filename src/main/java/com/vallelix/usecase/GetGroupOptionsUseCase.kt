package com.vallelix.usecase

import com.gojuno.koptional.rxjava3.filterSome
import com.vallelix.model.domain.GroupOptionModel
import com.vallelix.model.domain.LocalizedGroupType
import com.vallelix.model.domain.toLocalizedGroupType
import com.vallelix.storage.repository.GroupRepository

import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable

class GetGroupOptionsUseCase(
    private val groupRepository: GroupRepository,
    private val getGroupTypesUseCase: GetGroupTypesUseCase
) {

    fun execute(groupEid: String, networkEid: String): Maybe<List<GroupOptionModel>> =
        groupRepository.observeGroup(groupEid).firstElement()
            .filterSome()
            .flatMap { groupModel ->
                Observable.fromIterable(GroupOptionType.values().toList())
                    .filter { it.isAvailable(groupModel) }
                    .map {
                        GroupOptionModel(
                            groupOptionType = it,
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
