package unnamed

/**
 * Bundles the install info, time source and local storage used to track app usage.
 */
class AppUsageState(val installInfo: InstallInfo, val timeManager: TimeManager, val localStorageService: LocalStorage) {
    /**
     * Storage key of the installation id that ParkingApplication writes at start
     * (InstallationIdGenerator.INSTALLATION_ID_KEY); changing it makes earlier stored values unreadable.
     */
    val appUsedKey = "key_app_used_id"
}
