/*
 * Extension helpers for model types: they list attachment URLs and names, look up names and labels
 * by locale, check permissions held in a comma-separated string, and convert a Group into a
 * RecipientGroup. The functions share no state.
 */
package com.vallelix.model

val List<LocalAttachment>.fileUrls: List<String>
    get() {
        // Attachments with a null fileUrl are dropped, so indexes may not line up with fileNames.
        return mapNotNull { it.fileUrl }
    }

val List<LocalAttachment>.fileNames: List<String>
    get() {
        return mapNotNull { it.fileName }
    }

fun Application.findEntryWithPosition(position: String): Application.Entry? {
    return entries?.find { it.position == position }
}

fun Application.findName(localeTag: String?): String? {
    // A null or unknown localeTag falls back to the en-US name, and yields null if neither exists.
    return name?.get(localeTag) ?: name?.get("en-US")
}

fun Application.Entry.findLabel(localeTag: String): String {
    var actualLocaleTag = localeTag
    if (actualLocaleTag.startsWith("nl-")) {
        // All Dutch locale variants use the nl-NL label:
        actualLocaleTag = "nl-NL"
    }
    // Never returns null: "nl-BE" reads the nl-NL label, then en-US, then "app".
    return label?.get(actualLocaleTag) ?: label?.get("en-US") ?: "app"
}

fun Group.hasPermission(permission: String): Boolean {
    // Entries are split on commas without trimming, so "read, write" does not contain "write".
    // Null metadata gives false.
    return endUserMetadata?.permissions?.split(",")?.contains(
        permission
    ) ?: return false
}

fun RecipientGroup.hasPermission(permission: String): Boolean {
    return endUserMetadata?.permissions?.split(",")?.contains(permission) ?: return false
}

fun Group.isBasicGroup(): Boolean {
    return groupType in listOf("public", "restricted", "private", "secret")
}

fun Group.toRecipientGroup(): RecipientGroup {
    // The parent is converted recursively, so the whole ancestor chain is copied.
    return RecipientGroup(
        eid = eid,
        type = type,
        name = name,
        emblemThumbnailUrl = emblemThumbnailUrl,
        defaultEmblemThumbnailUrl = defaultEmblemThumbnailUrl,
        groupType = groupType,
        parent = parent?.toRecipientGroup(),
        endUserMetadata = endUserMetadata?.run {
            RecipientGroup.EndUserMetadata(
                permissions = permissions,
                role = role,
            )
        },
    )
}
