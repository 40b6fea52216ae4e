package unnamed

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import ru.galnelio.domain.entity.analytics.AnalyticEvent

/** Sends the app's analytics events to Firebase Analytics: the event's type as its name, its data as the parameters. */
class FirebaseAnalyticsTracker(private val firebaseAnalytics: FirebaseAnalytics) : AnalyticListener {

    override fun handle(analyticEvent: AnalyticEvent) {
        val params = analyticEvent.data?.let { data ->
            Bundle().apply { data.forEach { (key, value) -> putString(key, value.toString()) } }
        }
        firebaseAnalytics.logEvent(analyticEvent.type, params)
    }
}
