/*
 * Builds one of two analytics objects for dependency injection, and switchId decides what its two
 * providers must supply. Case 0 turns a Context and an AppConfig into an AnalyticListenerList. Any
 * other case wraps such a list and a CityLocalRepository in an AnalyticsManager.
 */
package unnamed

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import javax.inject.Provider
import ru.galnelio.coreconfiguration.appication.AppConfig

class AnalyticsProviderFactory(
    private val module: CrashlyticsModule,
    private val firstProvider: Provider<*>,
    private val secondProvider: Provider<*>,
    private val switchId: Int,
) : Factory {

    override fun get(): Any {
        when (switchId) {
            0 -> {
                val context = firstProvider.get() as Context
                val config = secondProvider.get() as AppConfig
                // Each tracker is added only when it is configured, so with Firebase disabled and
                // no key the list is returned empty.
                val listenerList = AnalyticListenerList()

                if (config.analytics.isFireBaseAnalyticsEnable) {
                    val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
                    listenerList.add(FirebaseAnalyticsTracker(firebaseAnalytics))
                }

                // Only whether the key is present is checked; the key itself is not passed to the
                // tracker.
                if (config.analytics.yandexMetricaKey != null) {
                    listenerList.add(YandexMetricaTracker())
                }

                return listenerList
            }

            else -> {
                val analytics = firstProvider.get() as AnalyticListenerList
                val cityLocalRepository = secondProvider.get() as CityLocalRepository
                return AnalyticsManager(analytics, cityLocalRepository)
            }
        }
    }
}
