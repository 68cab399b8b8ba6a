/*
 * Resolves group types from string codes; on no match the plain lookup gives UNKNOWN and the
 * localized one gives null.
 */
@file:JvmName("GroupTypeKt")

package com.vallelix.model.domain

fun Array<LocalizedGroupType>.toLocalizedGroupType(type: String?): LocalizedGroupType? {
    return this.find { it.type == type }
}

fun Array<GroupType>.toGroupType(type: String?): GroupType {
    return this.find { it.type == type } ?: GroupType.UNKNOWN
}
