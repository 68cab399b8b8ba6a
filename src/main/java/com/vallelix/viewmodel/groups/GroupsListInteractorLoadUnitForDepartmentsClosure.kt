/*
 * Builds the tagged list for a departments view as an RxJava mapping function, putting the
 * optional business unit, when present, ahead of the captured departments.
 */
package com.vallelix.viewmodel.groups

import com.gojuno.koptional.Optional
import com.vallelix.model.domain.GroupModel
import com.vallelix.model.domain.GroupsCollectionType
import com.vallelix.model.domain.GroupsCollectionType.MY_BUSINESS_UNITS
import com.vallelix.model.domain.GroupsCollectionType.MY_LOCAL_DEPARTMENTS

import io.reactivex.rxjava3.functions.Function

internal class GroupsListInteractorLoadUnitForDepartmentsClosure(private val groups: List<GroupModel>) :
    Function<Optional<GroupModel>, List<Pair<GroupModel, GroupsCollectionType>>> {
    override fun apply(
        mapped: Optional<GroupModel>
    ): List<Pair<GroupModel, GroupsCollectionType>> {
        // An empty Optional adds no unit row, so the result then holds only the departments tagged
        // MY_LOCAL_DEPARTMENTS.
        return (mapped.toNullable()
            ?.let { listOf(it to MY_BUSINESS_UNITS) } ?: emptyList()) + groups.map { it to MY_LOCAL_DEPARTMENTS }
    }
}
