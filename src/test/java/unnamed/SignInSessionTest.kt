/*
 * Rebuilds the HTTP client, token store and auth repository for each test against a backend that
 * the "kzn" config is edited to name. signIn posts a phone and code to the tokens endpoint and
 * stores the parsed tokens under the kazan profile. The tests then renew those tokens, spend the
 * refresh token, send account requests with them, or leave them aside to drive the pin-code
 * limits. The backend is started in setUp and stopped in tearDown.
 */
package unnamed

import android.app.Application
import io.reactivex.Single
import io.realm.Realm
import io.realm.RealmConfiguration
import java.util.concurrent.TimeUnit
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.galnelio.authservice.oauth2service.entity.OAuth2Data
import ru.galnelio.coreconfiguration.city.repository.CitiesMapperImpl
import ru.galnelio.coreconfiguration.city.repository.CityLocalRepositoryImpl
import ru.galnelio.coreconfiguration.city.repository.CityLocalStorageImpl
import ru.galnelio.coreconfiguration.city.repository.CityMergePatch
import ru.galnelio.coreconfiguration.city.repository.VersionMapperImpl
import ru.galnelio.data.mapper.auth.OAuth2DataJsonToOAuth2DataMapper
import ru.galnelio.data.mapper.resorepassword.ConfirmSaltJsonToStringMapper
import ru.galnelio.data.mapper.userdocuments.RemoteObjectToUserDocumentMapper
import ru.galnelio.data.mapper.userdocuments.UserDocumentRealmToEntityMapper
import ru.galnelio.data.repositoryimpl.userdocuments.UserDocumentLocalDataStore
import ru.galnelio.data.repositoryimpl.userdocuments.UserDocumentsRepositoryImpl
import ru.galnelio.data.transformer.UserDocumentJsonTransformer
import ru.galnelio.dataprovider_realm.RemoteRequest
import ru.galnelio.domain.entity.auth.LastRequestedPinCodeInfo
import ru.galnelio.domain.usecase.auth.GetCountRequestAttemptsUseCase
import ru.galnelio.domain.usecase.auth.GetFirstInDayRequestTimeUseCase
import ru.galnelio.domain.usecase.auth.UpdateCountRequestAttemptsUseCase
import ru.galnelio.domain.usecase.auth.UpdateFirstInDayRequestTimeUseCase
import ru.galnelio.domain.usecase.signin.RequestAuthPinCodeUseCase
import ru.garrotor.buildflavors.remote.GzipRemoteServiceConfigImpl
import standin.backend.ParkingBackendStandIn

/**
 * The signed-in session of a city, built as the app component builds it: the city's tokens are kept
 * encrypted under the city's profile, renewed by the city's sign-in server with the refresh token,
 * wiped when the server refuses the renewal, and on sign-out.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SignInSessionTest {

    /**
     * These lateinit fields are assigned in setUp. JUnit 4 creates a new instance for each test,
     * so each test gets its own backend and store.
     */
    private lateinit var backend: ParkingBackendStandIn
    private lateinit var remote: HttpClientImpl
    private lateinit var store: AuthTokenStore
    private lateinit var auth: AuthRepositoryImpl
    private lateinit var cities: CityLocalRepositoryImpl
    /**
     * The profile key that signIn stores tokens under and that every store query uses.
     */
    private val kazan = StoredProfile("kzn")

    @Before
    fun setUp() {
        backend = ParkingBackendStandIn(0).start()
        val context = RuntimeEnvironment.getApplication()
        SharedPreferencesWrapper.commonSharedPreferences.value =
            SharedPreferencesBuilder(context).apply { fileName = "sharedPreferences_common" }.build()
        val common = LocalStorageImpl(SharedPreferencesWrapper.commonSharedPreferences, context)
        cities = CityLocalRepositoryImpl(context, CitiesMapperImpl(), VersionMapperImpl(), CityMergePatch(), CityLocalStorageImpl(common))
        // The city's config, as its remote config leaves it, names this machine's server.
        val config = JSONObject(cities.getConfigCityById("kzn")!!)
        config.getJSONObject("parking_server").put("url", backend.baseUrl)
        CityLocalStorageImpl(common).saveRemoteConfig(config.toString(), "kzn")
        // Built after the edited config is saved, from the same cities repository that auth later
        // asks for base URLs.
        remote = HttpClientImpl(GzipRemoteServiceConfigImpl(cities, BuildConfigDeps(0, 0), false))
        store = AuthTokenStore(ProfileStorage(common), CryptService(), TimeManager(context), TokenRefresher(remote, cities), ProfileEventBus(), Base64Encoder())
        auth = AuthRepositoryImpl(remote, store, OAuth2DataJsonToOAuth2DataMapper(), common, common, ConfirmSaltJsonToStringMapper(), cities)
    }

    @After
    fun tearDown() = backend.stop()

    /** The tokens that the city's sign-in service gives for the account's phone and a code. */
    private fun signIn(): OAuth2Data {
        // getAuthBaseUrl("kzn") gives the sign-in server's base URL from the city config; the
        // answer is taken as a JSONObject.
        val answer: Single<*> = remote.requestWithBaseUrl(RemoteRequest.POST, auth.getAuthBaseUrl("kzn"),
            AuthRepositoryImpl.AUTH_PATH + "tokens", hashMapOf<String, Any?>("phone" to "79990000001", "code" to "1234"), HashMap())
        val data = OAuth2DataJsonToOAuth2DataMapper.fromJson((answer.blockingGet() as JSONObject).toString())
        store.storeTokensForProfile("", data, kazan)
        return data
    }

    @Test
    fun theCityServerRenewsTheTokensAndSignOutForgetsThem() {
        // Before signIn, nothing is stored for "kzn".
        assertFalse(auth.hasTokens("kzn"))
        val first = signIn()
        assertTrue(auth.hasTokens("kzn"))
        assertEquals(first.accessToken.value, store.getAccessToken(kazan)!!.value)

        // A renewal that succeeds comes back as EitherLeft. The refused renewal in the next test
        // comes back as RightValue.
        assertTrue(store.refreshToken(kazan) is EitherLeft)

        assertNotEquals(first.accessToken.value, store.getAccessToken(kazan)!!.value)
        assertTrue(auth.hasTokens("kzn"))
        // signOut is a Completable, and blockingAwait waits for it to finish before hasTokens is
        // checked.
        auth.signOut("kzn").blockingAwait()
        assertFalse(auth.hasTokens("kzn"))
    }

    @Test
    fun aRefusedRenewalWipesTheSession() {
        val first = signIn()
        // This first renewal succeeds and spends the refresh token from signIn.
        store.refreshToken(kazan)
        // The server takes each refresh token once: the first one is spent now.
        store.storeTokensForProfile("", first, kazan)

        // Renewing with the spent refresh token is refused, and the result is RightValue.
        assertTrue(store.refreshToken(kazan) is RightValue)

        // After the refusal, both the access token and hasTokens show that nothing is stored for
        // the profile.
        assertNull(store.getAccessToken(kazan))
        assertFalse(auth.hasTokens("kzn"))
    }

    @Test
    fun theAccountsDataRequestsCarryTheSessionsToken() {
        // Only this test opens Realm, which the documents repository needs for its local store.
        Realm.init(RuntimeEnvironment.getApplication())
        Realm.setDefaultConfiguration(RealmConfiguration.Builder().build())
        val local = RealmProvider()
        // The account's documents, through the data client as the app component builds it: at the
        // app's start, before a city is chosen.
        val documents = UserDocumentsRepositoryImpl(EntityProviderWrapper(remote, local, auth), local,
            UserDocumentLocalDataStore(local, UserDocumentJsonTransformer()), RemoteObjectToUserDocumentMapper(), UserDocumentRealmToEntityMapper())
        // The city is saved as authorized after the repository is constructed, so the requests
        // below use a city that was set after construction.
        cities.saveAuthorizedCityLocal("kzn")

        // Without tokens, the single error must be AuthFailureException.
        val refused = documents.getUserDocuments().test().awaitDone(20, TimeUnit.SECONDS).errors()
        assertTrue(refused.single() is ru.galnelio.error.AuthFailureException)

        signIn()
        val answer = documents.getUserDocuments().test().awaitDone(20, TimeUnit.SECONDS).assertNoErrors().values()
        // After signIn, the single value is an OptionalValue wrapping a list of two documents.
        assertEquals(2, ((answer.single() as OptionalValue<*>).value as List<*>).size)
    }

    @Test
    fun aPinCodeIsSentOnceAMinuteAndThreeTimesADay() {
        // Both use cases are built on auth, so attempts reads the count that the pin-code use case
        // updates.
        val attempts = GetCountRequestAttemptsUseCase(auth)
        val pinCodes = RequestAuthPinCodeUseCase(auth, UpdateFirstInDayRequestTimeUseCase(auth), UpdateCountRequestAttemptsUseCase(auth),
            GetFirstInDayRequestTimeUseCase(auth), attempts, "4.12.1", TimeManager(RuntimeEnvironment.getApplication()))
        val phone = RequestAuthPinCodeParams("79990000001", "kzn")
        fun ask() = pinCodes.buildUseCase(phone).blockingGet()
        // Instead of sleeping, aMinuteLater rewrites the last request time to 61000 ms ago, one
        // second past the 60000 ms wait.
        fun aMinuteLater() = auth.updateLastRequestedPinCode(LastRequestedPinCodeInfo(phone.phone, System.currentTimeMillis() - 61000L, "kzn")).blockingAwait()

        // The sign-in service refuses a phone that has no account.
        val unknown = pinCodes.buildUseCase(RequestAuthPinCodeParams("79990000002", "kzn")).test().awaitDone(20, TimeUnit.SECONDS).errors()
        // The error's text carries the HTTP status 404.
        assertTrue(unknown.single().toString().contains("404"))

        // A code that is sent answers 60000, the full wait in milliseconds, and the count becomes
        // 1.
        assertEquals(60000L, ask())
        assertEquals(1, attempts.getCountRequestAttempts())
        // Asked again within the minute: nothing is sent, the rest of the minute is the answer.
        assertTrue(ask() in 1L..60000L)
        // The ask within the minute sent nothing, so the count stays at 1.
        assertEquals(1, attempts.getCountRequestAttempts())

        aMinuteLater()
        // After a minute, the second code is sent and the answer is again the full 60000.
        assertEquals(60000L, ask())
        aMinuteLater()
        // The third code of the day: the next one waits for the day's end.
        assertTrue(ask() > 60000L)
        // The third ask was sent and counted; its answer is longer than a minute.
        assertEquals(3, attempts.getCountRequestAttempts())
        aMinuteLater()
        // A fourth ask after another minute is not sent: the wait stays above a minute and the
        // count stays at 3.
        assertTrue(ask() > 60000L)
        assertEquals(3, attempts.getCountRequestAttempts())
    }
}
