/*
 * Group kinds with their string forms; GroupModel.isBasicGroup counts only PRIVATE, RESTRICTED,
 * PUBLIC and SECRET as basic.
 */
package com.vallelix.model.domain

enum class GroupType(val type: String) {
    PRIVATE("private"),
    RESTRICTED("restricted"),
    PUBLIC("public"),
    SECRET("secret"),
    NETWORK("network"),
    BASIC("basic"),
    ORGANIZATION("organization"),
    BUSINESS_UNIT("business_unit"),
    LOCAL_DEPARTMENT("local_department"),
    DEPARTMENT("department"),
    UNKNOWN("")
}
