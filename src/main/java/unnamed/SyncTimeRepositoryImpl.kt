package unnamed

/**
 * When the cities' tokens were last synced (SyncAuthTokensLambda), kept in the app's settings in
 * milliseconds; 0 before the first sync.
 */
class SyncTimeRepositoryImpl(private val appSettingsRepository: AppSettingsRepository) {

    fun getSyncTime(): Long = (appSettingsRepository as AppSettingsRepository2).getLong(KEY)

    fun saveSyncTime(time: Long) = appSettingsRepository.setLong(time, KEY)

    private companion object {
        const val KEY = "key_auth_tokens_last_sync_time"
    }
}
