package unnamed

import ru.galnelio.authservice.oauth2service.entity.Token
import ru.galnelio.data.mapper.auth.OAuth2DataJsonToOAuth2DataMapper
import ru.galnelio.dataprovider_realm.RemoteRequest

/**
 * Asks the sign-in server of a profile's city (the profile is named by the city id) for new tokens
 * in exchange for the refresh token: an [EitherLeft] with the new OAuth2Data, or a [RightValue]
 * with the failure.
 */
class TokenRefresher(
    private val remoteService: RemoteService,
    private val cityRepository: CityRepository
) {

    operator fun invoke(refreshToken: Token, profile: StoredProfile): Either<*, *> = try {
        val city = cityRepository.getLastRemoteCity(profile.fileName) ?: cityRepository.getAssetsCity(profile.fileName)
        val body = hashMapOf<String, Any?>("grant_type" to "refresh_token", "refresh_token" to refreshToken.value)
        val json = remoteService.requestWithBaseUrl(
            RemoteRequest.POST,
            city.parkingServer.url.trimEnd('/') + "/",
            AuthRepositoryImpl.AUTH_PATH + "tokens",
            body,
            HashMap()
        ).blockingGet()
        EitherLeft(OAuth2DataJsonToOAuth2DataMapper.fromJson(json.toString()))
    } catch (e: Exception) {
        RightValue(e)
    }
}
