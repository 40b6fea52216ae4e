package unnamed

/** What the device allows the app: notifications and location. */
interface DeviceSettingsRepository {

    /** Whether the system lets the app show notifications. */
    fun areNotificationsEnabled(): Boolean

    /** Whether location is turned on, now and after each check of the device state. */
    val isLocationEnableWhenCheckStare: Observable<Boolean>
}
