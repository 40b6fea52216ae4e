package unnamed

/**
 * Whether the parking notifications may reach the user: allowed by the system ([isSystemEnabled])
 * and switched on in the app ([isAppEnabled]) (UiDispatchLambda 16).
 */
data class NotificationsAvailability(val isSystemEnabled: Boolean, val isAppEnabled: Boolean)
