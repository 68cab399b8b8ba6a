/*
 * Contract for objects carrying a string eid and a string type.
 */
package com.vallelix.model

interface IApiObject {
    val eid: String

    val type: String
}
