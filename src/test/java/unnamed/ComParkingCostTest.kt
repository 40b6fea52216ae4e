/*
 * The first test feeds actions straight into MoreFineReducer and threads each result back in as
 * the next state. It checks the pay-sum change flag and the flags that paying and going back set.
 * The second test wires the real HTTP client, city repository, token store and
 * ComParkingRepositoryImpl to a ParkingBackendStandIn. It then asks the cost use case for tickets
 * before and after a sign-in.
 */
package unnamed

import android.app.Application
import io.reactivex.Single
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import ru.galnelio.data.mapper.comparking.ComParkingJsonToComParkingEntityMapper
import ru.galnelio.data.mapper.comparking.ComparkingPaymentResponseJsonToComparkingPaymentResponseEntityMapper
import ru.galnelio.data.mapper.comparking.CostJsonToCostEntityMapper
import ru.galnelio.data.mapper.comparking.TransactionStateJsonToTransactionStateEntityMapper
import ru.galnelio.data.mapper.resorepassword.ConfirmSaltJsonToStringMapper
import ru.galnelio.dataprovider_realm.RemoteRequest
import ru.galnelio.domain.entity.comparking.Cost
import ru.galnelio.domain.entity.comparking.CostState
import ru.galnelio.domain.usecase.comparking.GetCostComParkingUseCase
import ru.garrotor.buildflavors.remote.GzipRemoteServiceConfigImpl
import standin.backend.ParkingBackendStandIn

/**
 * The commercial parking's payment screen as its store reduces it: the sum to pay is refreshed while
 * the screen is open, and the screen is told when the sum moved; paying stops the cost requests.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ComParkingCostTest {

    /**
     * One reducer serves the whole first test; the state lives in the field below and is replaced
     * after each action.
     */
    private val reducer = MoreFineReducer()

    // The screen's first state, as the store factory builds it.
    private var state = PaymentComParkingState(null, null, emptyList(), emptyList(), null, null, null, false, null, 0L, null, null, null,
        false, false, false, false, false, false, false, false, false, false, false, false, null, null, null, -1, null, true, false, false, false)

    /**
     * A null sum gives a null cost, not a Cost with a missing sum. All other fields are fixed, so
     * only sumToPay differs between calls.
     */
    private fun cost(sum: Int?) = sum?.let { Cost(7, "10:05", "09:00", "", "", 65, it, 0, CostState.STARTED) }

    /**
     * Stores each result, so the next call reduces from the state the previous one left.
     */
    private fun reduce(action: Any): PaymentComParkingState =
        (reducer.apply(state, action) as PaymentComParkingState).also { state = it }

    @Test
    fun theScreenIsToldWhenTheSumToPayMovesAndPayingStopsTheCostRequests() {
        // Trace of the change flag: null to 10000 is not a change, 10000 to 15000 is, 15000 to
        // 15000 is not, and 15000 to null is.
        assertFalse("the first cost is no change", reduce(CostSetAction2(cost(10000))).isPaySumChanged)
        assertEquals(10000, state.cost?.sumToPay)
        assertEquals("personal_payment_account_id", state.paymentAccountId)
        assertTrue(reduce(CostSetAction2(cost(15000))).isPaySumChanged)
        assertFalse(reduce(CostSetAction2(cost(15000))).isPaySumChanged)
        assertTrue("a lost cost is a change", reduce(CostSetAction2(cost(null))).isPaySumChanged)

        // The sum is restored to 15000 so the paid state can be checked to keep the last cost.
        reduce(CostSetAction2(cost(15000)))
        val paid = reduce(ComParkingPayAction)
        assertTrue(paid.isPayClicked)
        assertFalse(paid.isRequestCost)
        assertFalse(paid.isPaySumChanged)
        assertEquals(15000, paid.cost?.sumToPay)
        assertTrue(reduce(ComParkingBackAction).isExitClicked)
    }

    @Test
    fun aTicketsSumIsAskedFromTheGatewayWithTheUsersToken() {
        val backend = ParkingBackendStandIn(0).start()
        try {
            val context = RuntimeEnvironment.getApplication()
            // The common preferences are set up first, because LocalStorageImpl and the city
            // storage below read through this shared wrapper.
            SharedPreferencesWrapper.commonSharedPreferences.value =
                SharedPreferencesBuilder(context).apply { fileName = "sharedPreferences_common" }.build()
            val common = LocalStorageImpl(SharedPreferencesWrapper.commonSharedPreferences, context)
            val cities = CityLocalRepositoryImpl(context, CitiesMapperImpl(), VersionMapperImpl(), CityMergePatch(), CityLocalStorageImpl(common))
            val config = JSONObject(cities.getConfigCityById("kzn")!!)
            config.getJSONObject("parking_server").put("url", backend.baseUrl)
            CityLocalStorageImpl(common).saveRemoteConfig(config.toString(), "kzn")
            cities.saveAuthorizedCityLocal("kzn")
            val remote = HttpClientImpl(GzipRemoteServiceConfigImpl(cities, BuildConfigDeps(0, 0), false))
            val time = TimeManager(context)
            // No token is stored for the profile yet, which is why the first ask below fails.
            val store = AuthTokenStore(ProfileStorage(common), CryptService(), time, TokenRefresher(remote, cities), ProfileEventBus(), Base64Encoder())
            val auth = AuthRepositoryImpl(remote, store, OAuth2DataJsonToOAuth2DataMapper(), common, common, ConfirmSaltJsonToStringMapper(), cities)
            // The cost request never reads the account: any use of it fails the test.
            val account = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AccountRepository::class.java)) { _, m, _ -> error(m.name) }
            // As the app component builds it: the headers are kept while the stored token has not expired.
            val repository = ComParkingRepositoryImpl(remote, account as AccountRepository, auth, CostJsonToCostEntityMapper(),
                ComparkingPaymentResponseJsonToComparkingPaymentResponseEntityMapper(), TransactionStateJsonToTransactionStateEntityMapper(),
                ComParkingJsonToComParkingEntityMapper(), time) { token ->
                store.getAccessToken(StoredProfile(auth.cityId))?.takeIf { it.value == token }?.expirationDate
            }
            // The repository's lambda returns the stored token's expiry only while the token it is
            // given is still the stored one; otherwise it returns null. ask blocks for up to 20
            // seconds until the observable finishes.
            val costs = GetCostComParkingUseCase(repository)
            fun ask(ticket: String) = costs.getObservable(CostParams(104, ticket)).test().awaitDone(20, TimeUnit.SECONDS)

            // Before any sign-in, exactly one error arrives, and it is AuthFailureException.
            assertTrue(ask("00000000000000000001").errors().single() is ru.galnelio.error.AuthFailureException)

            // Signs in directly at the auth server's tokens endpoint with a phone and code. The
            // OAuth2 answer is then stored for the kzn profile, so the same ticket can succeed.
            val answer: Single<*> = remote.requestWithBaseUrl(RemoteRequest.POST, auth.getAuthBaseUrl("kzn"),
                AuthRepositoryImpl.AUTH_PATH + "tokens", hashMapOf<String, Any?>("phone" to "79990000001", "code" to "1234"), HashMap())
            store.storeTokensForProfile("", OAuth2DataJsonToOAuth2DataMapper.fromJson((answer.blockingGet() as JSONObject).toString()), StoredProfile("kzn"))

            // The ticket was taken two hours ago at the garage zone's 100 RUB an hour: about 200 RUB, in kopecks.
            val cost = ask("00000000000000000001").assertNoErrors().values().single() as Cost
            // Worked range: 2 hours at 100 RUB an hour is 20000 kopecks. The upper bounds on sum
            // and minutes allow for the clock moving on during the run.
            assertTrue(cost.sumToPay in 20000..20200)
            assertTrue(cost.durationPaymentTime in 120..121)
            assertEquals(CostState.STARTED, cost.state)
            assertTrue(ask("00000000000000000002").errors().single().toString().contains("404"))
        } finally {
            backend.stop()
        }
    }
}
