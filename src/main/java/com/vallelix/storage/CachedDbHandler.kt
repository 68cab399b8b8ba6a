/*
 * Wraps another IDBHandler and keeps an in-memory copy of networks, messages and the active user,
 * so repeated reads skip the inner handler. Each write updates the cache first and then forwards
 * the same call; each read checks the cache and fills it from the inner handler on a miss. A
 * container, parent or message-type list is fetched from the inner handler once per key, recorded
 * in cachedContainers, and after that is built from the index maps and sorted newest first by
 * sortDate. The index sets are plain LinkedHashSets, so their changes and reads run under
 * synchronized(this). Groups, apps, announcements and event queries are passed straight through.
 */
package com.vallelix.storage

import com.vallelix.model.Application
import com.vallelix.model.Group
import com.vallelix.model.GroupType
import com.vallelix.model.Message
import com.vallelix.model.Network
import com.vallelix.model.User
import com.vallelix.model.domain.HasStatusModel
import com.vallelix.model.domain.PlatformAnnouncementModel
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicReference
import org.threeten.bp.ZonedDateTime

class CachedDbHandler(private val innerHandler: IDBHandler) : IDBHandler {

    /**
     * Set when getActiveProfileUser loads a user or replaceUser is called with active = true; null
     * makes the next read go to the inner handler.
     */
    private val activeUser = AtomicReference<User>()
    private val networks = ConcurrentHashMap<String, Network>()
    private val messages = ConcurrentHashMap<String, Message>()
    /**
     * Container id to message eids in insertion order. The map stores ids only, and messages
     * resolves them, so removing a message from messages is enough to hide it from every list.
     */
    private val messagesByContainer = ConcurrentHashMap<String, LinkedHashSet<String>>()
    /**
     * Parent eid to the eids of its comments, filled from each message's parentEid.
     */
    private val messagesByParent = ConcurrentHashMap<String, LinkedHashSet<String>>()
    // Keys (container, parent or message type) already loaded from the inner handler
    private val cachedContainers = Collections.newSetFromMap(ConcurrentHashMap<String, Boolean>())

    override fun addNetwork(network: Network): Long {
        networks[network.eid] = network
        return innerHandler.addNetwork(network)
    }

    override fun getNetwork(eid: String): Network? {
        // Only non-null results are cached, so a missing network is looked up in the inner handler
        // again on every call.
        return networks[eid] ?: innerHandler.getNetwork(eid)?.also { networks[eid] = it }
    }

    override fun setActiveNetwork() {
        // Wiping the cache here makes every later read reload from the inner handler after the
        // switch.
        clearCache()
        return innerHandler.setActiveNetwork()
    }

    override fun addMessages(messages: List<Message>, containerId: String?): Boolean {
        // A null containerId becomes an empty vararg: the messages are still cached by eid and
        // parent, but no container set changes.
        val containerIds = if (containerId == null) emptyArray<String>() else arrayOf(containerId)
        addMessagesToCache(messages, *containerIds)
        return innerHandler.addMessages(messages, containerId)
    }

    override fun saveMessages(messages: List<Message>, containerId: String): Boolean {
        synchronized(this) {
            // The container's set is replaced before refilling, so afterwards the cache lists
            // exactly these messages for containerId rather than adding them to the old ones.
            messagesByContainer[containerId] = LinkedHashSet()
            addMessagesToCache(messages, containerId)
        }
        return innerHandler.addMessages(messages, containerId)
    }

    override fun saveComments(messages: List<Message>, parentEid: String) {
        synchronized(this) {
            // Only messages whose parentEid equals parentEid return to this fresh set; others are
            // added to their own parents' sets.
            messagesByParent[parentEid] = LinkedHashSet()
            addMessagesToCache(messages)
        }
        innerHandler.addMessages(messages)
    }

    override fun addMessage(message: Message, vararg containerIds: String): Long {
        addMessagesToCache(listOf(message), *containerIds)
        return innerHandler.addMessage(message, *containerIds)
    }

    override fun addMessages(messages: List<Message>) {
        addMessagesToCache(messages)
        return innerHandler.addMessages(messages)
    }

    override fun addMessage(message: Message) {
        addMessagesToCache(listOf(message))
        return innerHandler.addMessage(message)
    }

    override fun removeMessage(messageEid: String): Long {
        removeMessageFromCache(messageEid)
        return innerHandler.removeMessage(messageEid)
    }

    override fun getMessage(messageEid: String): Message? {
        return messages[messageEid] ?: innerHandler.getMessage(messageEid)
            ?.also { messages[messageEid] = it }
    }

    override fun getComments(parentEid: String): List<Message> {
        // The first call for a parentEid loads it and marks it loaded; later calls use memory
        // until a clear empties cachedContainers.
        if (!cachedContainers.contains(parentEid)) {
            synchronized(this) {
                val comments = innerHandler.getComments(parentEid)
                // Overwrites the set, so ids added earlier by addMessagesToCache but not returned
                // by the inner handler drop out of this list.
                messagesByParent[parentEid] = LinkedHashSet(comments.map { it.eid })
                comments.forEach { messages[it.eid] = it }
                cachedContainers.add(parentEid)
            }
        }
        // mapNotNull skips ids whose message has been removed; an unknown parent gives an empty
        // list.
        return synchronized(this) { messagesByParent[parentEid]?.mapNotNull { messages[it] }.orEmpty() }
            .sortedByDescending { it.sortDate }
    }

    override fun getAllMessagesByContainer(
        containerEid: String,
        pinnedFirst: Boolean
    ): List<Message> {
        if (!cachedContainers.contains(containerEid)) {
            synchronized(this) {
                val allMessages = innerHandler.getAllMessagesByContainer(containerEid, pinnedFirst)
                messagesByContainer[containerEid] = LinkedHashSet(allMessages.map { it.eid })
                allMessages.forEach { messages[it.eid] = it }
                cachedContainers.add(containerEid)
            }
        }
        val cachedMessages =
            synchronized(this) { messagesByContainer[containerEid]?.mapNotNull { messages[it] }.orEmpty() }.sortedByDescending { it.sortDate }
        // sortedBy is stable, so pinned messages come first and each group keeps newest-first
        // order. For example, A unpinned at 3pm, B pinned at 2pm and C unpinned at 1pm gives B, A,
        // C.
        if (pinnedFirst) return cachedMessages.sortedBy { if (it.pinned == null) 1 else 0 }
        return cachedMessages
    }

    override fun getAllMessagesByType(messageType: String): List<Message> {
        // Type names are stored in the same cachedContainers set as container and parent ids.
        if (!cachedContainers.contains(messageType)) {
            synchronized(this) {
                val allMessages = innerHandler.getAllMessagesByType(messageType)
                allMessages.forEach { messages[it.eid] = it }
                cachedContainers.add(messageType)
            }
        }
        // Scans every cached message, so the result also includes messages of this type cached by
        // other calls, not only those from the load above.
        val allNews = messages.mapNotNull { if (it.value.messageType == messageType) it.value else null }
        return allNews.sortedByDescending { it.sortDate }
    }

    override fun getEvent(eventEid: String): Message? {
        return getMessage(eventEid)
    }

    override fun updateRsvpStatus(messageEid: String, status: Message.RsvpStatus) {
        // Changes the cached Message in place. Nothing happens in the cache when the message isn't
        // cached or has no endUserMetadata; the inner handler is updated either way.
        messages.values.firstOrNull { it.eid == messageEid }?.endUserMetadata?.rsvp = status
        return innerHandler.updateRsvpStatus(messageEid, status)
    }

    override fun updateMessageRead(messageEid: String, read: Boolean) {
        messages.values.firstOrNull { it.eid == messageEid }?.endUserMetadata?.read = read
        return innerHandler.updateMessageRead(messageEid, read)
    }

    override fun clearAllMessages() {
        synchronized(this) {
            // Drops only message state; networks and the active user stay cached.
            messages.clear()
            messagesByContainer.clear()
            messagesByParent.clear()
            cachedContainers.clear()
        }
        innerHandler.clearAllMessages()
    }

    /**
     * Stores each message by eid, adds each message with a parentEid to that parent's set, and
     * adds all messages to every given container set. For example, m1 with parent p and containers
     * c1 and c2 ends up in messages, messagesByParent[p], messagesByContainer[c1] and
     * messagesByContainer[c2]. Re-adding an eid keeps its first position in a LinkedHashSet.
     */
    private fun addMessagesToCache(messages: List<Message>, vararg containerIds: String) {
        synchronized(this) {
            messages.forEach { this.messages[it.eid] = it }
            messages.groupBy { it.parentEid }.forEach { (parentEid, parentedMessages) ->
                if (parentEid != null) {
                    val messagesSet = messagesByParent[parentEid] ?: LinkedHashSet()
                    messagesSet.addAll(parentedMessages.map { it.eid })
                    messagesByParent[parentEid] = messagesSet
                }
            }
            containerIds.forEach { containerId ->
                val messagesSet = messagesByContainer[containerId] ?: LinkedHashSet()
                messagesSet.addAll(messages.map { it.eid })
                messagesByContainer[containerId] = messagesSet
            }
        }
    }

    private fun removeMessageFromCache(messageEid: String) {
        synchronized(this) {
            messages.remove(messageEid)
            // Removes the eid from every container set, whether or not it was there. The put
            // stores back the same set object.
            messagesByContainer.forEach { entry ->
                messagesByContainer.apply {
                    val list = entry.value
                    list.remove(messageEid)
                    put(entry.key, list)
                }
            }
            messagesByParent.forEach { entry ->
                messagesByParent.apply {
                    val list = entry.value
                    list.remove(messageEid)
                    put(entry.key, list)
                }
            }
        }
    }

    override fun clearAllEvents() {
        synchronized(this) {
            // filterValues builds a separate map, so removeMessageFromCache can change messages
            // while this loop runs. Its nested synchronized takes the monitor this thread already
            // holds, because JVM monitors are reentrant.
            messages.filterValues { value -> value.messageType == "event" }
                .forEach { messages ->
                    removeMessageFromCache(messages.key)
                }
        }
        innerHandler.clearAllEvents()
    }

    override fun getActiveProfileUser(): User? {
        // Same read-through pattern as getNetwork, with an AtomicReference in place of a map.
        return activeUser.get() ?: innerHandler.getActiveProfileUser()?.also { activeUser.set(it) }
    }

    override fun replaceUser(user: User, active: Boolean): Long {
        // Replacing a user that is not active leaves the cached active user unchanged.
        if (active) activeUser.set(user)
        return innerHandler.replaceUser(user, active)
    }

    override fun clearAllUsers() {
        activeUser.set(null)
        return innerHandler.clearAllUsers()
    }

    override fun clearEntireDatabase() {
        clearCache()
        innerHandler.clearEntireDatabase()
    }

    private fun clearCache() {
        synchronized(this) {
            // Unlike clearAllMessages, this also forgets the active user and every network.
            activeUser.set(null)
            networks.clear()
            messages.clear()
            messagesByContainer.clear()
            messagesByParent.clear()
            cachedContainers.clear()
        }
    }

    /**
     * From here on, calls are not cached and go straight to the inner handler, so their results
     * always reflect its current state.
     */
    override fun addGroup(group: Group) {
        return innerHandler.addGroup(group)
    }

    override fun addGroups(groups: List<Group>) {
        return innerHandler.addGroups(groups)
    }

    override fun clearAllApps() {
        return innerHandler.clearAllApps()
    }

    override fun clearAllGroupTypes() {
        return innerHandler.clearAllGroupTypes()
    }

    override fun clearAllNews() {
        return innerHandler.clearAllNews()
    }

    override fun clearGroups() {
        return innerHandler.clearGroups()
    }

    override fun clearPlatformAnnouncement() {
        return innerHandler.clearPlatformAnnouncement()
    }

    override fun getFutureEvents(networkEid: String, rsvpStatus: Message.RsvpStatus): List<Message> {
        return innerHandler.getFutureEvents(networkEid, rsvpStatus)
    }

    override fun getGroup(groupEid: String): Group? {
        return innerHandler.getGroup(groupEid)
    }

    override fun getGroupTypes(renderSettingsEid: String): List<GroupType> {
        return innerHandler.getGroupTypes(renderSettingsEid)
    }

    override fun getMyGroups(renderSettingsEid: String): List<Group> {
        return innerHandler.getMyGroups(renderSettingsEid)
    }

    override fun getNetworkAppById(networkEid: String, appId: String): Application? {
        return innerHandler.getNetworkAppById(networkEid, appId)
    }

    override fun getNetworkApps(networkEid: String): List<Application> {
        return innerHandler.getNetworkApps(networkEid)
    }

    override fun getNewestEventDate(): ZonedDateTime? {
        return innerHandler.getNewestEventDate()
    }

    override fun getNewsByStatus(status: HasStatusModel.Status): List<Message> {
        return innerHandler.getNewsByStatus(status)
    }

    override fun getOldestEventDate(): ZonedDateTime? {
        return innerHandler.getOldestEventDate()
    }

    override fun getOldestMessage(): Message? {
        return innerHandler.getOldestMessage()
    }

    override fun getPastEvents(networkEid: String, rsvpStatus: Message.RsvpStatus): List<Message> {
        return innerHandler.getPastEvents(networkEid, rsvpStatus)
    }

    override fun getPinnedMessage(): Message? {
        return innerHandler.getPinnedMessage()
    }

    override fun getPlatformAnnouncement(): PlatformAnnouncementModel? {
        return innerHandler.getPlatformAnnouncement()
    }

    override fun replaceApps(networkApps: List<Application>, networkEid: String): Boolean {
        return innerHandler.replaceApps(networkApps, networkEid)
    }

    override fun replaceGroupTypes(groupTypes: List<GroupType>, renderSettingsEid: String): Boolean {
        return innerHandler.replaceGroupTypes(groupTypes, renderSettingsEid)
    }

    override fun savePlatformAnnouncement(platformAnnouncementModel: PlatformAnnouncementModel) {
        return innerHandler.savePlatformAnnouncement(platformAnnouncementModel)
    }
}
