/*
 * Wires the fines sync from concrete repositories over a backend on this machine and Realm's
 * default configuration, then runs the sync twice: first with no stored tokens, then after tokens
 * from the sign-in service's tokens endpoint are stored. The "kzn" city config is edited so its
 * parking server URL is the backend's before the HTTP client is built. One LocalStorageImpl object
 * backs the cities storage, the profile tokens, the app settings and the fines repository. So the
 * token store's contents decide which run is refused.
 */
package unnamed

import android.app.Application
import io.realm.Realm
import io.realm.RealmConfiguration
import java.util.concurrent.TimeUnit
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.galnelio.coreconfiguration.city.repository.CitiesMapperImpl
import ru.galnelio.coreconfiguration.city.repository.CityLocalRepositoryImpl
import ru.galnelio.coreconfiguration.city.repository.CityLocalStorageImpl
import ru.galnelio.coreconfiguration.city.repository.CityMergePatch
import ru.galnelio.coreconfiguration.city.repository.VersionMapperImpl
import ru.galnelio.data.mapper.auth.OAuth2DataJsonToOAuth2DataMapper
import ru.galnelio.data.mapper.fine.FineCommonToFineMapper
import ru.galnelio.data.mapper.fine.FineCostRealmToEntityMapper
import ru.galnelio.data.mapper.fine.FineDiscountRealmToEntityMapper
import ru.galnelio.data.mapper.fine.FineRealmToEntityMapper
import ru.galnelio.data.mapper.resorepassword.ConfirmSaltJsonToStringMapper
import ru.galnelio.data.repositoryimpl.fine.FineLocalDataStore
import ru.galnelio.data.repositoryimpl.fine.FineRepositoryImpl
import ru.galnelio.data.transformer.FineJsonTransformer
import ru.galnelio.dataprovider_realm.RemoteRequest
import ru.galnelio.domain.entity.fine.SyncFineStatus
import ru.galnelio.domain.usecase.evacuation.GetEvacuationsCacheUseCase
import ru.galnelio.domain.usecase.fine.GetAllFinesUseCase
import ru.galnelio.domain.usecase.fine.GetFinesAndEvacuationsCountUseCase
import ru.galnelio.domain.usecase.fine.GetFinesLocalUseCase
import ru.galnelio.domain.usecase.sync.account.SyncFinesUseCase
import ru.garrotor.buildflavors.remote.GzipRemoteServiceConfigImpl
import standin.backend.ParkingBackendStandIn

/**
 * The fines sync: the account's fines are read page by page from the city's server with the session's
 * token and stored, then counted with the evacuations; without a session the server refuses and the
 * sync still counts as done.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FinesSyncTest {

    private val backend = ParkingBackendStandIn(0).start()

    @After
    fun tearDown() = backend.stop()

    @Test
    fun theAccountsFinesAreStoredAndCountedOnceSignedIn() {
        val context = RuntimeEnvironment.getApplication()
        // LocalStorageImpl is given the wrapper's commonSharedPreferences, so the wrapper's value
        // is set first.
        SharedPreferencesWrapper.commonSharedPreferences.value =
            SharedPreferencesBuilder(context).apply { fileName = "sharedPreferences_common" }.build()
        val common = LocalStorageImpl(SharedPreferencesWrapper.commonSharedPreferences, context)
        val cities = CityLocalRepositoryImpl(context, CitiesMapperImpl(), VersionMapperImpl(), CityMergePatch(), CityLocalStorageImpl(common))
        // getConfigCityById gives the city config as JSON text; the !! fails the test if "kzn" has
        // none.
        val config = JSONObject(cities.getConfigCityById("kzn")!!)
        config.getJSONObject("parking_server").put("url", backend.baseUrl)
        // The edited JSON is saved back as the city's remote config, so later reads of the parking
        // server URL give the backend's baseUrl.
        CityLocalStorageImpl(common).saveRemoteConfig(config.toString(), "kzn")
        cities.saveAuthorizedCityLocal("kzn")
        // Realm.init runs before any RealmConfiguration is built, and the default configuration is
        // set before RealmProvider is created.
        Realm.init(context)
        Realm.setDefaultConfiguration(RealmConfiguration.Builder().build())
        val local = RealmProvider()
        val remote = HttpClientImpl(GzipRemoteServiceConfigImpl(cities, BuildConfigDeps(0, 0), false))
        val store = AuthTokenStore(ProfileStorage(common), CryptService(), TimeManager(context), TokenRefresher(remote, cities), ProfileEventBus(), Base64Encoder())
        val auth = AuthRepositoryImpl(remote, store, OAuth2DataJsonToOAuth2DataMapper(), common, common, ConfirmSaltJsonToStringMapper(), cities)
        val discounts = FineDiscountRealmToEntityMapper()
        val fines = FineRepositoryImpl(EntityProviderWrapper(remote, local, auth), local, FineCommonToFineMapper(),
            FineRealmToEntityMapper(FineCostRealmToEntityMapper(discounts), discounts), FineLocalDataStore(local, FineJsonTransformer()), common)
        val settings = AppSettingsRepositoryImpl(common, common)
        val sync = SyncFinesUseCase(GetAllFinesUseCase(fines), TimeManager(context), settings)
        val count = GetFinesAndEvacuationsCountUseCase(GetFinesLocalUseCase(fines), GetEvacuationsCacheUseCase(EvacuationRepositoryImpl(
            EntityProviderWrapper(remote, local, auth), AbonementSourceImpl(), MemoryCache(), MemoryCache()) { null }))

        // In the first run there is no session, so AuthFailureException must be the single error.
        // Even so, the fine status is left at LOADING and lastFineTimeSync is written, so the
        // refused run still updates the sync time.
        val refused = sync.buildUseCase().test().awaitDone(20, TimeUnit.SECONDS).errors()
        assertTrue(refused.single() is ru.galnelio.error.AuthFailureException)
        assertEquals(SyncFineStatus.LOADING, fines.getFineStatus())
        assertTrue(settings.lastFineTimeSync > 0)

        // Signs in directly: it posts the phone and code to the tokens path under the city's auth
        // base URL, then stores the parsed tokens under the "kzn" profile.
        val answer = remote.requestWithBaseUrl(RemoteRequest.POST, auth.getAuthBaseUrl("kzn"),
            AuthRepositoryImpl.AUTH_PATH + "tokens", hashMapOf<String, Any?>("phone" to "79990000001", "code" to "1234"), HashMap())
        store.storeTokensForProfile("", OAuth2DataJsonToOAuth2DataMapper.fromJson((answer.blockingGet() as JSONObject).toString()), StoredProfile("kzn"))
        // With the tokens stored, the same use case must complete without errors.
        sync.buildUseCase().test().awaitDone(20, TimeUnit.SECONDS).assertNoErrors().assertComplete()

        assertEquals(SyncFineStatus.SUCCESS, fines.getFineStatus())
        // blockingFirst takes only the first count emitted, which must be 2 once the fines from
        // the backend are stored.
        assertEquals(2, count.buildUseCase().blockingFirst())
    }
}
