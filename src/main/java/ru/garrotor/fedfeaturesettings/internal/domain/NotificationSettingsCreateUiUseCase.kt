/*
 * Holds a resource manager and fixed item ids.
 */
package ru.garrotor.fedfeaturesettings.internal.domain

import javax.inject.Inject
import unnamed.ResourceManager

internal class NotificationSettingsCreateUiUseCase @Inject constructor(
    val resourceManager: ResourceManager
) {
    val profileLinkItemId: String = "ITEM_ID_PROFILE_LINK"

    /**
     * These ids must equal the literals that the fragment's onToggleChanged matches, or that
     * method ignores the toggle.
     */
    val smsToggleId: String = "toggle_sms"
    val emailToggleId: String = "toggle_email"
}
