package unnamed

/**
 * What the application needs to write the installation id once: the storage and key it goes
 * under, the device whose name prefixes it, and the source of the random part.
 */
class InstallationIdGenerator(
    val storage: LocalStorage,
    val key: String,
    val deviceInfo: DeviceInfoProvider,
    val idGenerator: UuidGenerator
) {
    companion object {
        /** The key push registration reads the id from (AppUsageState.appUsedKey). */
        const val INSTALLATION_ID_KEY = "key_app_used_id"
    }
}
