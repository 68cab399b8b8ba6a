/*
 * Pairs each network permission constant with a fixed lowercase string key, read through the
 * permission property.
 */
package com.vallelix.model.domain

enum class NetworkPermission(val permission: String) {
    FILE_ACCESS_PERMISSION("browse_files"),
    POST_TO_NETWORK_PERMISSION("post_to_network"),
    POST_UPDATES_TO_ALL_GROUPS_PERMISSION("post_updates_to_all_groups"),
    POST_MESSAGE_PERMISSION("post_message"),
    /**
     * This constant's name does not match its key "pin_message".
     */
    PIN_UPDATE("pin_message")
}
