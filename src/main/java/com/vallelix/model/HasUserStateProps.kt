/*
 * Contract for types exposing a nullable user state string and deleted flag.
 */
package com.vallelix.model

interface HasUserStateProps {
    val userState: String?
    val isDeleted: Boolean?
}
