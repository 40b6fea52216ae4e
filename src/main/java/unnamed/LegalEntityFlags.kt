package unnamed

/**
 * Which banners the main screen shows ([UpdateBannersReducer]) and which sources of a banner
 * ([LegalEntityEffect]: a foreground push's external data, the main notification) are enabled.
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
)
