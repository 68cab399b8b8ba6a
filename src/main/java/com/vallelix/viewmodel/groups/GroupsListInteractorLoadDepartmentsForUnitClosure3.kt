/*
 * Turns a list of departments into one tagged list headed by the captured business units, for use
 * as an RxJava mapping function.
 */
package com.vallelix.viewmodel.groups

import com.vallelix.model.domain.GroupModel
import com.vallelix.model.domain.GroupsCollectionType
import com.vallelix.model.domain.GroupsCollectionType.MY_BUSINESS_UNITS
import com.vallelix.model.domain.GroupsCollectionType.MY_LOCAL_DEPARTMENTS

import io.reactivex.rxjava3.functions.Function

internal class GroupsListInteractorLoadDepartmentsForUnitClosure3(private val groups: List<GroupModel>) :
    Function<List<GroupModel>, List<Pair<GroupModel, GroupsCollectionType>>> {
    override fun apply(
        departments: List<GroupModel>
    ): List<Pair<GroupModel, GroupsCollectionType>> {
        // Order is kept, units first and then departments: one unit U with departments D1 and D2
        // gives (U, MY_BUSINESS_UNITS), (D1, MY_LOCAL_DEPARTMENTS), (D2, MY_LOCAL_DEPARTMENTS).
        return groups.map { it to MY_BUSINESS_UNITS } + departments.map { it to MY_LOCAL_DEPARTMENTS }
    }
}
