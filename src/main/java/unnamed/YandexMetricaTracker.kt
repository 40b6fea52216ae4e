package unnamed

import com.yandex.metrica.YandexMetrica
import ru.galnelio.domain.entity.analytics.AnalyticEvent

/** Sends the app's analytics events to AppMetrica (activated by the application when the config has its key). */
class YandexMetricaTracker : AnalyticListener {

    override fun handle(analyticEvent: AnalyticEvent) {
        val data = analyticEvent.data
        if (data == null) YandexMetrica.reportEvent(analyticEvent.type) else YandexMetrica.reportEvent(analyticEvent.type, data)
    }
}
