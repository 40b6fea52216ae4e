package unnamed

import ru.galnelio.domain.entity.analytics.AppVersionChanged
import ru.galnelio.domain.entity.analytics.Authorization
import ru.galnelio.domain.entity.analytics.MenuClick
import ru.galnelio.domain.entity.config.city.City

/**
 * Handles analytics with a listener list and city repository: the city events go to every listener.
 */
open class CityLocalAnalytics(
        private val analytics: AnalyticListenerList,
        private val cityLocalRepository: CityRepository
) : AnalyticsHandler {

    override fun sendAuthorization(city: City, type: String) {
        analytics.dispatch(Authorization(city.cityId, type))
    }

    override fun sendMenuItemClick(itemName: String) {
        analytics.dispatch(MenuClick(itemName))
    }

    /** Sends that the app started as [newVersion] after [oldVersion]. */
    fun sendAppVersionChanged(oldVersion: String, newVersion: String) {
        analytics.dispatch(AppVersionChanged(oldVersion, newVersion))
    }
}
