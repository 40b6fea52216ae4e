package unnamed

import android.content.SharedPreferences

/**
 * Runs one of two storage actions chosen by kind: 0 hides the rate-me prompt, any other value
 * counts a reservation.
 */
class RateMeReservationTask(val owner: RateMeController, val kind: Int) : ActionTask {

    override fun run() {
        when (this.kind) {
            0 -> {
                (owner.localStorage as LocalStorageImpl).putBoolean("key_rate_me_is_visible", false)
                owner.rateMeVisibleSubject.onNext(false)
            }
            else -> {
                val storage = owner.localStorage as LocalStorageImpl
                // A missing count reads as 0, so the first reservation stores 1.
                val reservationCount = (storage.preferencesHolder.preferences as SharedPreferences).getInt("key_reservation_count", 0)
                storage.putInt(reservationCount + 1, "key_reservation_count")
            }
        }
    }
}
