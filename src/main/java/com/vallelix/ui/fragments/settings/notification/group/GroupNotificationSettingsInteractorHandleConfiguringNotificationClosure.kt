package com.vallelix.ui.fragments.settings.notification.group

// Adds the group to or removes it from the set of requests in progress
internal class GroupNotificationSettingsInteractorHandleConfiguringNotificationClosure(
    private val interactor: GroupNotificationSettingsInteractor,
) : (String, Boolean) -> Unit {
    override fun invoke(groupEid: String, isInProgress: Boolean) {
        val currentProgress = interactor.configureNotificationRequestsInProgress.value!!
        val resultProgress = if (isInProgress) currentProgress + groupEid else currentProgress - groupEid
        interactor.configureNotificationRequestsInProgress.onNext(resultProgress)
    }
}
