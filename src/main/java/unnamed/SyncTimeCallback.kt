package unnamed

/**
 * Zips two loads of a sync and records when the sync ran; [kind] picks the sync: 24 the first fines
 * sync (fines and evacuations), which stores now as the last time of the first twenty fines sync and
 * answers an empty [OptionalValue] (the fines are stored by their repository, the store gets nothing
 * to do).
 */
class SyncTimeCallback(
    private val appSettingsRepository: AppSettingsRepository,
    private val timeManager: TimeManager,
    private val kind: Int
) : Function2<Any?, Any?, Any?> {

    override fun invoke(first: Any?, second: Any?): Any? = when (kind) {
        24 -> {
            appSettingsRepository.lastFineTimeSync = timeManager.currentTimeMillis()
            OptionalValue<Any>()
        }
        else -> throw IllegalArgumentException("SyncTimeCallback: no kind $kind")
    }
}
