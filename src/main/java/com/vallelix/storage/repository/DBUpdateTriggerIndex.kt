/*
 * Keys naming database parts for DBUpdateTrigger; observing Global matches every triggered key.
 */
package com.vallelix.storage.repository

sealed class DBUpdateTriggerIndex {
    object Global : DBUpdateTriggerIndex()
    object User : DBUpdateTriggerIndex()
    object Groups : DBUpdateTriggerIndex()
    object Network : DBUpdateTriggerIndex()
    object PlatformAnnouncement : DBUpdateTriggerIndex()
    /**
     * Data class equality makes Message observers match only triggers with the same messageEid.
     */
    data class Message(val messageEid: String) : DBUpdateTriggerIndex()

}
