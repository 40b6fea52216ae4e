/*
 * Keeps a mutable list of analytic listeners and hands each dispatched event to every listener in
 * list order.
 */
package unnamed

import java.util.ArrayList

import ru.galnelio.domain.entity.analytics.AnalyticEvent

class AnalyticListenerList : ArrayList<AnalyticListener>() {
    fun dispatch(analyticEvent: AnalyticEvent) {
        for (analyticListener in this) {
            analyticListener.handle(analyticEvent)
        }
    }
}
