package unnamed

import javax.inject.Inject

/**
 * Sends the app's analytics events through its one tracker (AnalyticsManager), which hands each
 * event to the registered analytics listeners.
 */
class AnalyticsRepositoryImpl @Inject constructor(
    @JvmField val tracker: AnalyticsManager
) : AnalyticsRepository
