package unnamed

import ru.galnelio.domain.entity.FeaturePreview

/**
 * Which banners the main screen shows ([UpdateBannersReducer]) and which sources of a banner
 * ([LegalEntityEffect]: a foreground push's external data, the main notification) are enabled, and the
 * unseen feature preview on show ([featurePreview]), marked viewed once its banner is tapped.
 */
data class LegalEntityFlags(
    val showFeaturePreview: Boolean = false,
    val showRateMe: Boolean = false,
    val showNotification: Boolean = false,
    val showBubbleNotification: Boolean = false,
    val showAlarmAvailability: Boolean = false,
    val showUpdate: Boolean = false,
    val isExternalDataEnabled: Boolean = false,
    val isNotificationEnabled: Boolean = false,
    val featurePreview: FeaturePreview? = null,
)
