/*
 * Load state that carries whether the user is authorized, whether the token has expired and the
 * current city, with hand-written equality, hashing and a string form over those values.
 */
package unnamed

import ru.galnelio.domain.entity.config.city.City

class ActionPlaceholder(val isAuthorized: Boolean, val hasExpiredToken: Boolean, val currentCity: City): LoadState {
    /**
     * Always false, yet still part of equals, hashCode and toString, so instances never differ on
     * it.
     */
    val isNeedShowOnboarding: Boolean = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionPlaceholder) return false
        if (isAuthorized != other.isAuthorized) return false
        if (hasExpiredToken != other.hasExpiredToken) return false
        if (currentCity != other.currentCity) return false
        return isNeedShowOnboarding == other.isNeedShowOnboarding
    }

    override fun hashCode(): Int {
        var result = if (isAuthorized) 1 else 0
        result = result * 31 + (if (hasExpiredToken) 1 else 0)
        result = result * 31 + currentCity.hashCode()
        result = result * 31 + (if (isNeedShowOnboarding) 1 else 0)
        return result
    }

    /**
     * The string form is labelled OpenNextScreen, not with the class name.
     */
    override fun toString(): String =
        "OpenNextScreen(isAuthorized=$isAuthorized, hasExpiredToken=$hasExpiredToken, currentCity=$currentCity, isNeedShowOnboarding=$isNeedShowOnboarding)"
}
