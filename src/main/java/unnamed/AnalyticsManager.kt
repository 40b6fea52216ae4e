package unnamed

import ru.galnelio.domain.entity.analytics.AnalyticEvent

/**
 * The app's analytics tracker: hands each event to every analytics service's listener in
 * [listeners] (Firebase, AppMetrica); [cityLocalRepository] knows the city the events belong to.
 * It is the [CityLocalAnalytics] that the analytics use cases cast the tracker to.
 */
class AnalyticsManager(
    @JvmField val listeners: AnalyticListenerList,
    @JvmField val cityLocalRepository: CityLocalRepository
) : CityLocalAnalytics(listeners, cityLocalRepository), AnalyticsTracker {

    fun logEvent(event: AnalyticEvent) {
        listeners.dispatch(event)
    }
}
