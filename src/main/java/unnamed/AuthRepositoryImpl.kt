package unnamed

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import ru.galnelio.authservice.oauth2service.entity.OAuth2Data
import ru.galnelio.data.mapper.auth.OAuth2DataJsonToOAuth2DataMapper
import ru.galnelio.data.mapper.resorepassword.ConfirmSaltJsonToStringMapper
import ru.galnelio.dataprovider_realm.RemoteRequest
import ru.galnelio.domain.entity.auth.LastRequestedPinCodeInfo
import java.util.Date

/**
 * Sign-in with the city's sign-in service (`auth/api/1.0/` on the city's parking server): pin
 * codes, tokens, password restore and sign-out. The tokens of each city are kept by
 * [oAuth2Service] under the city's profile ([StoredProfile] named by the city id); the request
 * counters and the confirm salt in [generalLocalStorageService].
 */
class AuthRepositoryImpl(
    val remoteService: RemoteService,
    val oAuth2Service: AuthTokenStore,
    val oAuth2DataMapper: OAuth2DataJsonToOAuth2DataMapper,
    val cityLocalStorageService: LocalStorageService,
    val generalLocalStorageService: LocalStorageService,
    val confirmSaltMapper: ConfirmSaltJsonToStringMapper,
    val cityLocalRepository: CityRepository
) : AuthRepository, AuthorizationStatusRepository {

    override val networkClient: Any
        get() = remoteService

    /** [remoteService] under the name that the password change uses. */
    val httpClient: RemoteService
        get() = remoteService

    override val localStorage: LocalStorage
        get() = generalLocalStorageService

    override val userStorage: CityRepository
        get() = cityLocalRepository

    /** The sign-in tokens of each city's profile. */
    val profileStorage: AuthTokenStore
        get() = oAuth2Service

    /** The store of the cities' tokens, as the token sync (SyncAuthTokensLambda) reads it. */
    val tokenStorage: AuthTokenStore
        get() = oAuth2Service

    override val subject: Subject<Boolean> = PublishSubject.create<Boolean>().toSerialized()

    override var cachedPhone: String? = null

    override val cityId: String
        get() = oAuth2Service.getActiveProfile()?.fileName ?: cityLocalRepository.authorizedCityId.orEmpty()

    /** The city whose profile is active (the profile is named by the city id). */
    fun profilePhone(): String = cityId

    override fun switchActiveCity(cityId: String) {
        oAuth2Service.storage.putValue(oAuth2Service.activeProfileKey, cityId, "common")
    }

    override fun hasTokens(cityId: String): Boolean {
        val profile = StoredProfile(cityId)
        return oAuth2Service.isAccessTokenValid(profile) || oAuth2Service.isRefreshTokenValid(profile)
    }

    override fun getAuthBaseUrl(cityId: String): String {
        val city = cityLocalRepository.getLastRemoteCity(cityId) ?: cityLocalRepository.getAssetsCity(cityId)
        return city.parkingServer.url.trimEnd('/') + "/"
    }

    /** The base URL of the sign-in server of the authorized city, where [login] signs in. */
    fun getBaseUrl(login: String?): String = getAuthBaseUrl(cityId)

    override fun requestPinCode(phone: String, client_info: String, client_secret: String, cityId: String): Completable {
        cachedPhone = phone
        val body = hashMapOf<String, Any?>(
            "phone" to phone,
            "client_info" to client_info,
            "client_secret" to client_secret
        )
        return remoteService.requestWithBaseUrl(RemoteRequest.POST, getAuthBaseUrl(cityId), AUTH_PATH + "pincode", body, HashMap())
            .ignoreElement()
    }

    override fun updateLastRequestedPinCode(info: LastRequestedPinCodeInfo): Completable = Completable.fromAction {
        localStorage.putLong(info.requestTime ?: LastRequestedPinCodeInfo.REQUEST_TIME_NOT_INITIALIZES, lastRequestKey(info.phone, info.cityId))
    }

    override fun getLastRequestedPinCode(phone: String, cityId: String): Single<LastRequestedPinCodeInfo> = Single.fromCallable {
        LastRequestedPinCodeInfo(phone, localStorage.getLong(lastRequestKey(phone, cityId)), cityId)
    }

    override fun refreshToken(token: String, regionId: String): Single<Any> {
        val body = hashMapOf<String, Any?>("grant_type" to "refresh_token", "refresh_token" to token)
        return remoteService.requestWithBaseUrl(RemoteRequest.POST, getAuthBaseUrl(regionId), AUTH_PATH + "tokens", body, HashMap())
            .map<Any> { json ->
                val data = OAuth2DataJsonToOAuth2DataMapper.fromJson(json.toString())
                saveTokens(data, regionId)
                data
            }
    }

    override fun token(extendSession: Boolean): SessionToken {
        val profile = StoredProfile(cityId)
        if (extendSession) {
            oAuth2Service.getRefreshToken(profile)?.value?.let { refreshToken(it, cityId).blockingGet() }
        }
        val token = oAuth2Service.getRefreshToken(profile)
        return SessionToken(token?.value.orEmpty(), Date(token?.expirationDate ?: 0L))
    }

    private fun saveTokens(data: OAuth2Data, cityId: String) {
        oAuth2Service.storeTokensForProfile("", data, StoredProfile(cityId))
    }

    /**
     * Asks the sign-in server of [cityId] to restore the password of the account with [email] or
     * [phone] (one of them is given); emits the confirm salt that the server answers.
     */
    fun restorePassword(cityId: String, email: String?, phone: String?): Observable<String> {
        val body = HashMap<String, Any?>()
        if (email != null) body["email"] = email
        if (phone != null) body["phone"] = phone
        return remoteService.requestWithBaseUrl(RemoteRequest.POST, getAuthBaseUrl(cityId), AUTH_PATH + "user/password/restore", body, HashMap())
            .map { json -> confirmSaltMapper.transform(json.toString()) }
            .toObservable()
    }

    override fun signOut(cityId: String): Completable = Completable.fromAction {
        oAuth2Service.clearTokens(StoredProfile(cityId))
    }

    private fun lastRequestKey(phone: String?, cityId: String?) = "last_requested_pin_code_${phone}_$cityId"

    companion object {
        const val AUTH_PATH = "auth/api/1.0/"
    }
}
