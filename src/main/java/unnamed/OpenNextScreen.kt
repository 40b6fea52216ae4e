/*
 * Action holding the authorization, expired-token, current-city and onboarding values together as
 * one immutable value.
 */
package unnamed

import ru.galnelio.domain.entity.config.city.City

data class OpenNextScreen(
    val isAuthorized: Boolean,
    val hasExpiredToken: Boolean,
    val currentCity: City,
    val isNeedShowOnboarding: Boolean
) : ActionBase()
