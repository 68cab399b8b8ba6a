/*
 * Wraps a notification section in a section model whose second argument is always null.
 */
package com.vallelix.ui.activities.settings.notification

import io.reactivex.rxjava3.functions.Function

internal object NotificationSettingsInteractorObserveSectionsClosure1x3 : Function<NotificationSection, NotificationSectionModel> {
    override fun apply(it: NotificationSection): NotificationSectionModel = NotificationSectionModel(it, null)
}
