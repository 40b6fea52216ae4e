/*
 * Writes the settings repository's last app version into a Crashlytics custom key, so later crash
 * reports carry it.
 */
package unnamed

import com.google.firebase.crashlytics.FirebaseCrashlytics

/** [CrashlyticsRepository] on Firebase Crashlytics; the app version comes from [appSettingsRepository]. */
class CrashlyticsRepositoryImpl(
    private val crashlytics: FirebaseCrashlytics,
    private val appSettingsRepository: AppSettingsRepository
) : CrashlyticsRepository {

    override fun setAppVersionMigrationKey() {
        // When no last version is stored, orEmpty writes an empty value instead of null.
        crashlytics.setCustomKey(APP_VERSION_MIGRATION_KEY, appSettingsRepository.lastAppVersion.orEmpty())
    }

    private companion object {
        const val APP_VERSION_MIGRATION_KEY = "app_version_migration"
    }
}
