package unnamed

import android.util.Log

/** An error of a background sync: the sync is given up and the error is logged. */
object SyncErrorCallback : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Log.w("ParkingSync", "Sync failed", error)
    }
}
