package unnamed

import ru.galnelio.domain.entity.config.city.City

/**
 * The analytics events that are sent with the city they concern (CityLocalAnalytics): the
 * sign-in and the menu clicks.
 */
interface AnalyticsHandler : AnalyticsRepository {

    /** Sends a LOGIN event for [city] made by the sign-in [type] (phone, email, ...). */
    fun sendAuthorization(city: City, type: String)

    /** Sends a click on the menu item [itemName]. */
    fun sendMenuItemClick(itemName: String)
}
