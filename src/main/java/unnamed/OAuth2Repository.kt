package unnamed

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import ru.galnelio.authservice.oauth2service.entity.OAuth2Data
import ru.galnelio.data.mapper.auth.OAuth2DataJsonToOAuth2DataMapper

/**
 * The tokens of a city's sign-in service (`auth/api/1.0/tokens` on the city's parking server),
 * asked for over [client], a plain HTTP client, and read by [mapper].
 */
class OAuth2Repository(
    private val client: OkHttpClient,
    private val mapper: OAuth2DataJsonToOAuth2DataMapper,
    private val cityRepository: CityRepository
) {

    /**
     * New tokens for the city [cityId] in exchange for [refreshToken]; an answer other than
     * success throws with its HTTP code.
     */
    fun refreshTokens(cityId: String, refreshToken: String): OAuth2Data {
        val city = cityRepository.getLastRemoteCity(cityId) ?: cityRepository.getAssetsCity(cityId)
        val body = JSONObject()
            .put("grant_type", "refresh_token")
            .put("refresh_token", refreshToken)
            .toString()
            .toRequestBody("application/json; charset=utf-8".toMediaType())
        val request = Request.Builder()
            .url(city.parkingServer.url.trimEnd('/') + "/" + AuthRepositoryImpl.AUTH_PATH + "tokens")
            .post(body)
            .build()
        client.newCall(request).execute().use { response ->
            if (!response.isSuccessful) {
                throw IllegalStateException("Token request failed: HTTP " + response.code)
            }
            return mapper.apply(response.body!!.string())
        }
    }
}
