package unnamed

import ru.galnelio.domain.entity.analytics.AnalyticEvent

/** Receives the app's analytics events (an analytics service's tracker). */
interface AnalyticListener {

    fun handle(analyticEvent: AnalyticEvent)
}
