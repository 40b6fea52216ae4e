package unnamed

import io.reactivex.Single

/**
 * The sign-in state of the app per city (its auth repository): which city's profile is active
 * and whether that profile holds tokens.
 */
interface CityStateSource {

    /** The id of the city whose profile is active. */
    val cityId: String

    /** Makes the profile of [cityId] the active one. */
    fun switchActiveCity(cityId: String)

    /** Whether the profile of [cityId] holds sign-in tokens. */
    fun hasTokens(cityId: String): Boolean

    /**
     * The refresh token of the active profile (an empty one, expired, when there is none); with
     * [extendSession] the tokens are refreshed first.
     */
    fun token(extendSession: Boolean): SessionToken

    /** Asks the sign-in service for new tokens of the region [regionId] with the refresh [token]. */
    fun refreshToken(token: String, regionId: String): Single<Any>
}
