/*
 * Declares an empty class with no members, constructor or behaviour.
 */
package com.vallelix.ui.fragments.settings.notification.group

class GroupNotificationHeaderDelegateKt
