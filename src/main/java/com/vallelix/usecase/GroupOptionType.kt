/*
 * Defines five constants naming group actions: notification on/off, joining, requesting
 * membership, leaving.
 */
package com.vallelix.usecase

enum class GroupOptionType {
    TURN_ON_NOTIFICATIONS,
    TURN_OFF_NOTIFICATIONS,
    JOIN,
    REQUEST_MEMBERSHIP,
    LEAVE
}
