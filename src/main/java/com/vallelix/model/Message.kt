/*
 * Gson model of an API message and its nested parts. Message holds the server fields, all with
 * defaults, so keys missing from the JSON keep those values, plus two transient lists of local
 * attachments. Its computed properties read through the nested Embedded, Bubble and parent data to
 * give the parent EID, the timeline sort date, the first video and the recipient-based checks for
 * private events and network-wide messages. EndUserMetadata carries per-user state, and the enums
 * map the API's strings through @SerializedName.
 */
package com.vallelix.model

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import org.threeten.bp.ZonedDateTime
import java.util.Date

/**
 * A message of the API (update, news, event, poll, comment, file, app update), as read from the
 * server and cached as JSON in the local database. Mutable: the use cases change it in place
 * (like, pin, lock, RSVP...) and store it again.
 */
class Message(
    @SerializedName("EID") override var eid: String = "",
    override var type: String = "message",
    var messageType: String = "",
    var title: String? = null,
    var body: String? = null,
    var htmlBody: String = "",
    var parent: ApiObject? = null,
    var created: Date? = null,
    var lastEdited: Date? = null,
    var deletedBy: String? = null,
    var publishAt: ZonedDateTime? = null,
    var status: Status? = null,
    @SerializedName("locked") var isLocked: Boolean = false,
    @SerializedName("commentable") var isCommentable: Boolean = true,
    @SerializedName("acknowledgeable") var isAcknowledgeable: Boolean = false,
    @SerializedName("ended") var isEnded: Boolean = false,
    var numAcknowledged: Int = 0,
    var numComments: Int = 0,
    var numLikes: Int = 0,
    var numReaders: Int = 0,
    var numRecipients: Int = 0,
    var numVotes: Int = 0,
    var numVideoViews: Int = 0,
    var numFiles: Int = 0,
    var numImages: Int = 0,
    var embeds: Array<Embed> = emptyArray(),
    var mentions: List<Mention> = emptyList(),
    var bubble: Bubble? = null,
    var event: Event? = null,
    var file: File = File(),
    var headerBackgroundUrl: String? = null,
    var pinned: Pinned? = null,
    var answers: List<Answer>? = null,
    @SerializedName("_embedded") var embedded: Embedded? = null,
    @SerializedName("_user") var endUserMetadata: EndUserMetadata = EndUserMetadata(),
    /** Set locally when sending this message failed. */
    var isMessagePostingFailed: Boolean = false
) : IApiObject {

    /**
     * Gson skips transient fields, so local attachments are neither read from the server nor
     * written into the cached JSON; they are null again when the message is read back.
     */
    @Transient
    var localImageAttachments: List<LocalAttachment>? = null

    @Transient
    var localFileAttachments: List<LocalAttachment>? = null

    /** The message this one comments on, "" for none. */
    val parentEid: String
        get() = parent?.eid ?: embedded?.parent?.eid ?: ""

    /** The timeline order: the time of the last bubble-up, else of creation. */
    val sortDate: Date
        get() = bubble?.bubbled ?: created ?: Date(0)

    /** The (first) video attachment. */
    val video: Message?
        get() = embedded?.videos?.firstOrNull()

    /** An event addressed to users only (no group or network). */
    val isPrivateEvent: Boolean
        get() = messageType == "event" && recipientTypes().let { it.isNotEmpty() && it.all { type -> type == "user" } }

    /** A message addressed to the whole network. */
    val isNetworkAddressed: Boolean
        get() = recipientTypes().contains("network")

    /**
     * A single embedded recipient wins over the recipients list; with no embedded data the result
     * is empty. For example, with no single recipient and a recipients list whose types are user
     * and user, the result is [user, user], so an event counts as private. An empty result makes
     * isPrivateEvent false through its isNotEmpty check.
     */
    private fun recipientTypes(): List<String> =
        embedded?.recipient?.let { listOf(it.type) } ?: embedded?.recipients?.map { it.type } ?: emptyList()

    /**
     * Related objects sent under "_embedded"; audience reads either the "audience" key or the
     * "rsvpSortedAudience" key.
     */
    class Embedded(
        var author: User? = null,
        var app: Application? = null,
        var parent: Message? = null,
        var recentCommenters: List<User>? = null,
        var attachments: List<Message>? = null,
        var files: List<Message>? = null,
        var images: List<Message>? = null,
        var videos: List<Message>? = null,
        @SerializedName(value = "audience", alternate = ["rsvpSortedAudience"])
        var audience: MutableList<User> = mutableListOf(),
        var pinner: User? = null,
        var recipient: Recipient? = null,
        var recipients: List<Recipient> = emptyList()
    )

    /**
     * Per-user state sent under "_user".
     */
    class EndUserMetadata(
        var permissions: String = "",
        var read: Boolean = false,
        @SerializedName("subscribed") var isSubscribed: Boolean = false,
        @SerializedName("acknowledged") var isAcknowledged: Boolean = false,
        var rsvp: RsvpStatus = RsvpStatus.UNSPECIFIED,
        var reminders: List<Reminder>? = null
    ) {
        // Mirrors read and has no storage of its own, so the two always agree.
        val isRead: Boolean
            get() = read

        // Stored under the "liked" key and reached only through hasLiked and setHasLiked.
        @SerializedName("liked")
        private var liked: Boolean = false

        // No member sets voted; its value comes only from the "voted" key.
        @SerializedName("voted")
        private var voted: Boolean = false

        fun hasLiked(): Boolean = liked

        fun setHasLiked(hasLiked: Boolean) {
            liked = hasLiked
        }

        fun hasVoted(): Boolean = voted
    }

    /**
     * sortValue orders responses as YES 0, MAYBE 1, NO 2, UNSPECIFIED 3. getName() returns
     * apiName, so YES.getName() is "yes" while YES.name is "YES".
     */
    enum class RsvpStatus(val sortValue: Int, private val apiName: String) {
        @SerializedName("yes") YES(0, "yes"),
        @SerializedName("maybe") MAYBE(1, "maybe"),
        @SerializedName("no") NO(2, "no"),
        @SerializedName("unspecified") UNSPECIFIED(3, "unspecified");

        /** The API (and database) name of the status. */
        fun getName(): String = apiName
    }

    /**
     * value repeats the JSON name; a status string other than these two reads as null.
     */
    enum class Status(val value: String) {
        @SerializedName("published") PUBLISHED("published"),
        @SerializedName("scheduled") SCHEDULED("scheduled")
    }

    enum class BubbleReason {
        @SerializedName("new_comment") NEW_COMMENT,
        @SerializedName("date_time_changed") DATE_TIME_CHANGE,
        @SerializedName("location_changed") LOCATION_CHANGED,
        @SerializedName("details_changed") DETAILS_CHANGED,
        @SerializedName("poll_ended") POLL_ENDED
    }

    /** Why a message moved up the timeline; a reason this app does not know reads as null. */
    class Bubble(
        val bubbled: Date,
        val numRecentCommenters: Int?,
        val reason: BubbleReason
    )

    /** A moment of an event; read and written by TimeWindowTypeAdapter. */
    data class TimeWindow(val timeZone: String?, val dateTime: ZonedDateTime)

    data class Location(val description: String? = null)

    /**
     * start and end have no defaults. responderCounts is keyed by RsvpStatus, so a JSON key such
     * as "maybe" becomes MAYBE.
     */
    class Event(
        val start: TimeWindow,
        val end: TimeWindow,
        @SerializedName("allDay") val isAllDay: Boolean = false,
        @SerializedName("canceled") val isCanceled: Boolean = false,
        val location: Location? = null,
        val responderCounts: MutableMap<RsvpStatus, Int> = mutableMapOf(),
        val canBeReinstated: Boolean = false
    )

    data class Reminder(val minutesBefore: Int)

    data class Pinned(val until: ZonedDateTime?)

    class Mention(
        @SerializedName("EID") var eid: String = "",
        var type: String = "user",
        var offset: Int = 0,
        var length: Int = 0
    )

    /**
     * embedUrl appears both here and in metadata; the two are read from separate keys, and nothing
     * here keeps them equal.
     */
    class Embed(
        var embedUrl: String = "",
        var desktopThumbnailUrl: String = "",
        var metadata: Metadata = Metadata()
    ) {
        class Metadata(
            var type: String = "",
            var title: String? = null,
            var description: String? = null,
            var providerUrl: String = "",
            var embedUrl: String = "",
            var thumbnailUrl: String = "",
            var thumbnailWidth: Int = 0,
            var thumbnailHeight: Int = 0
        )
    }

    class File(
        /** "file" or "folder". */
        var type: String = "file",
        var name: String? = null,
        var filename: String = "",
        var extension: String = "",
        var mimeType: String = "",
        var size: Long = 0,
        var fileUrl: String = "",
        var displayUrls: DisplayUrls? = null,
        @SerializedName("hasSubfolders") var isHasSubfolders: Boolean = false,
        var numChildren: Int = 0,
        @SerializedName("trashed") var isTrashed: Boolean = false,
        var path: List<PathItem>? = null
    )

    data class DisplayUrls(val timelinePreviewLarge: String? = null, val hls: String? = null)

    /**
     * One step of a folder path: its EID and display name.
     */
    data class PathItem(@SerializedName("EID") val eid: String, val name: String)

    /**
     * percentageVotes is an Int, so each share arrives as a whole number.
     */
    data class Answer(
        @SerializedName("EID") val eid: String,
        val title: String,
        val numVotes: Int = 0,
        val percentageVotes: Int = 0,
        val hasUserVoted: Boolean = false
    )

    /** A recipient of a message: a group, a network or a user. */
    class Recipient(
        @SerializedName("EID") val eid: String = "",
        val type: String = "",
        @SerializedName("name") private val rawName: JsonElement? = null,
        val fullName: String? = null,
        val avatarThumbnailUrl: String? = null,
        val parent: Recipient? = null,
        override val userState: String? = null,
        @SerializedName("deleted") override val isDeleted: Boolean? = null
    ) : HasUserStateProps {
        /** A group's name or a user's full name. */
        val name: String?
            get() = fullName ?: rawName?.takeIf { it.isJsonPrimitive }?.asString

        /**
         * Alias of avatarThumbnailUrl. name, by contrast, prefers fullName and otherwise reads
         * rawName only when it is a JSON primitive, so a name sent as an object or an array gives
         * null.
         */
        val avatar: String?
            get() = avatarThumbnailUrl
    }
}
