package unnamed

import ru.galnelio.domain.entity.analytics.Refill

/**
 * Analytics events sent from the payment flows through the app's tracker.
 */
object AnalyticsEvents {

    /** Sends that the account was refilled by [sum]. */
    fun logRefill(sum: Int, tracker: AnalyticsTracker) {
        (tracker as AnalyticsManager).logEvent(Refill(sum))
    }
}
