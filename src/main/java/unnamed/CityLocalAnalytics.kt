package unnamed

import ru.galnelio.domain.entity.analytics.AppVersionChanged
import ru.galnelio.domain.entity.analytics.Authorization
import ru.galnelio.domain.entity.analytics.Forbidden
import ru.galnelio.domain.entity.analytics.MenuClick
import ru.galnelio.domain.entity.analytics.ServerError
import ru.galnelio.domain.entity.analytics.Unauthorized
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

    /** Sends that a request to [path] on [host] failed with the server's 5xx [status]. */
    fun sendServerError(path: String, status: Int, host: String) {
        analytics.dispatch(ServerError(path, status, host))
    }

    /** Sends that a request to [path] on [host] was refused as unauthorized (401), which signs the user out. */
    fun sendUnauthorized(path: String, host: String) {
        analytics.dispatch(Unauthorized(path, host))
    }

    /** Sends that a request to [path] on [host] was forbidden (403), which signs the user out. */
    fun sendForbidden(path: String, host: String) {
        analytics.dispatch(Forbidden(path, host))
    }
}
