package unnamed

import javax.inject.Inject

/**
 * Sends the app's analytics events through its one tracker (AnalyticsManager), which hands each
 * event to the registered analytics listeners; as the analytics use cases cast it, it is also the
 * [CityLocalAnalytics] over the tracker's listeners.
 */
class AnalyticsRepositoryImpl @Inject constructor(
    @JvmField val tracker: AnalyticsManager
) : CityLocalAnalytics(tracker.listeners, tracker.cityLocalRepository)
