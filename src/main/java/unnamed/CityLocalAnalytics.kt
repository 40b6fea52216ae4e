package unnamed

/**
 * Handles analytics with a listener list and city repository; no members of its own are defined.
 */
class CityLocalAnalytics(
        private val analytics: AnalyticListenerList,
        private val cityLocalRepository: CityRepository
) : AnalyticsHandler
