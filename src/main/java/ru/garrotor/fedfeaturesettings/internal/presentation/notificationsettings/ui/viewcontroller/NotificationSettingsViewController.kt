/*
 * Connects the notification settings screen to the injected store and passes the screen's first
 * resume to that store as an action.
 */
package ru.garrotor.fedfeaturesettings.internal.presentation.notificationsettings.ui.viewcontroller

import ru.galnelio.corepresentation.unidirectional.BaseViewController
import unnamed.ComponentOwner
import unnamed.ErrorBase
import unnamed.NotificationChangeAction
import unnamed.NotificationSettingsState
import unnamed.NotificationSettingsStore

internal class NotificationSettingsViewController(
    store: NotificationSettingsStore,
) : BaseViewController<NotificationSettingsState, ErrorBase, ComponentOwner>(store, null) {

    /**
     * The controller adds no logic here: the FirstResume action goes through the base class's
     * dispatch, so the store decides what happens on first resume.
     */
    override fun onFirstResume() {
        dispatch(NotificationChangeAction.FirstResume)
    }
}
