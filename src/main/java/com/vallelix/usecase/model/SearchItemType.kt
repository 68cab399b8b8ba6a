/*
 * Enumerates five item kinds; declaration order fixes each constant's ordinal.
 */
package com.vallelix.usecase.model

enum class SearchItemType {
    USER, UPDATE, COMMENT, NEWS, PRIVATE_MESSAGE;
}
