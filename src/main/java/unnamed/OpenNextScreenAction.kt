package unnamed

import ru.galnelio.domain.entity.config.city.City

/**
 * The app has launched: open the first screen from whether the user [isAuthorized], whether the
 * token [hasExpiredToken], the [currentCity] and whether the onboarding is still to be shown.
 */
data class OpenNextScreenAction(
    val isAuthorized: Boolean,
    val hasExpiredToken: Boolean,
    val currentCity: City,
    val isNeedShowOnboarding: Boolean,
) : BaseAction()
