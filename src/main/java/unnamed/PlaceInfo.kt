package unnamed

import ru.galnelio.domain.entity.config.city.City

/**
 * What the start needs to pick the next screen: whether the user is signed in, whether the
 * sign-in has expired, and the city that the user last chose ([City.DEFAULT] when none).
 */
data class PlaceInfo(
    val isAuthorized: Boolean,
    val hasExpiredToken: Boolean,
    val currentCity: City
)
