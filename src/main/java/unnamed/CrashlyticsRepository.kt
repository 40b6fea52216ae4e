package unnamed

/** Crash reporting. */
interface CrashlyticsRepository {

    /** Tags crash reports with the app version the data was migrated from. */
    fun setAppVersionMigrationKey()
}
