package com.vallelix.model;

/**
 * Static entry points to the extension functions of ModelExtensions.kt, for the Java callers and
 * for the Kotlin method references that name this class.
 */
public final class ModelExtensions {
    private ModelExtensions() {
    }

    public static Application.Entry findEntryWithPosition(Application application, String position) {
        return ModelExtensionsKt.findEntryWithPosition(application, position);
    }

    public static String findLabel(Application.Entry entry, String localeTag) {
        return ModelExtensionsKt.findLabel(entry, localeTag);
    }

    public static boolean hasPermission(Group group, String permission) {
        return ModelExtensionsKt.hasPermission(group, permission);
    }

    public static boolean hasPermission(RecipientGroup group, String permission) {
        return ModelExtensionsKt.hasPermission(group, permission);
    }

    public static boolean isBasicGroup(Group group) {
        return ModelExtensionsKt.isBasicGroup(group);
    }

    public static RecipientGroup toRecipientGroup(Group group) {
        return ModelExtensionsKt.toRecipientGroup(group);
    }
}
