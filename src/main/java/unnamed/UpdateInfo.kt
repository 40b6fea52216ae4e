package unnamed

import android.app.PendingIntent

/**
 * What the store answers about an update of the app: its availability (2 = available), its install
 * status (11 = downloaded) and the flows that install it, by update type (0 flexible, 1 immediate).
 * [isUsed] is set once a flow has been started from it.
 */
class UpdateInfo @JvmOverloads constructor(
    val packageName: String,
    val availability: Int,
    val installStatus: Int,
    private val flexibleUpdateIntent: PendingIntent? = null,
    private val immediateUpdateIntent: PendingIntent? = null,
) {
    @JvmField
    var isUsed: Boolean = false

    fun intentFor(options: UpdateOptions): PendingIntent? =
        if (options.appUpdateType == 1) immediateUpdateIntent else flexibleUpdateIntent
}
