/*
 * Lists the three timeline kinds: network, user and group.
 */
package com.vallelix.usecase

enum class TimelineType {
    NETWORK,
    USER,
    GROUP
}
