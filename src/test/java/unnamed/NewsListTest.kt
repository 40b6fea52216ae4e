/*
 * Seeds Realm with two push news rows, one 31 days old and one a day old. It then runs the news
 * list's load action source with a 30-day period against a backend that the "kzn" config is edited
 * to name. The source is subscribed on the test thread while Robolectric's main looper is drained
 * step by step. Only the first NewsListLoaded emitted is checked for which items it holds and
 * their order.
 */
package unnamed

import android.app.Application
import android.os.Looper
import io.realm.Realm
import io.realm.RealmConfiguration
import java.util.concurrent.TimeUnit
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.galnelio.coreconfiguration.city.repository.CitiesMapperImpl
import ru.galnelio.coreconfiguration.city.repository.CityLocalRepositoryImpl
import ru.galnelio.coreconfiguration.city.repository.CityLocalStorageImpl
import ru.galnelio.coreconfiguration.city.repository.CityMergePatch
import ru.galnelio.coreconfiguration.city.repository.VersionMapperImpl
import ru.galnelio.data.mapper.auth.OAuth2DataJsonToOAuth2DataMapper
import ru.galnelio.data.mapper.news.NewsRealmToEntityMapper
import ru.galnelio.data.mapper.resorepassword.ConfirmSaltJsonToStringMapper
import ru.galnelio.data.model.news.NewsRealm
import ru.galnelio.data.repositoryimpl.news.NewsRepositoryImpl
import ru.galnelio.domain.entity.news.News
import ru.galnelio.domain.usecase.news.GetNewsUseCase
import ru.galnelio.domain.usecase.news.RemoveNotRelevanceNewsUseCase
import ru.garrotor.buildflavors.remote.GzipRemoteServiceConfigImpl
import ru.garrotor.fedfeaturenews.news.internal.presentation.store.bindactionsource.LoadNewsBindActionSource
import standin.backend.ParkingBackendStandIn

/**
 * The news list: opening it removes the stored news older than the list keeps them, fetches the city's
 * page blocks and stores them as news, then reads the stored news, newest first.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NewsListTest {

    private val backend = ParkingBackendStandIn(0).start()

    @After
    fun tearDown() = backend.stop()

    @Test
    fun theListDropsNewsOlderThanItKeepsAndShowsTheCitysNews() {
        val context = RuntimeEnvironment.getApplication()
        SharedPreferencesWrapper.commonSharedPreferences.value =
            SharedPreferencesBuilder(context).apply { fileName = "sharedPreferences_common" }.build()
        val common = LocalStorageImpl(SharedPreferencesWrapper.commonSharedPreferences, context)
        val cities = CityLocalRepositoryImpl(context, CitiesMapperImpl(), VersionMapperImpl(), CityMergePatch(), CityLocalStorageImpl(common))
        val config = JSONObject(cities.getConfigCityById("kzn")!!)
        config.getJSONObject("parking_server").put("url", backend.baseUrl)
        CityLocalStorageImpl(common).saveRemoteConfig(config.toString(), "kzn")
        cities.saveAuthorizedCityLocal("kzn")
        Realm.init(context)
        Realm.setDefaultConfiguration(RealmConfiguration.Builder().build())
        val local = RealmProvider()
        val remote = HttpClientImpl(GzipRemoteServiceConfigImpl(cities, BuildConfigDeps(0, 0), false))
        val store = AuthTokenStore(ProfileStorage(common), CryptService(), TimeManager(context), TokenRefresher(remote, cities), ProfileEventBus(), Base64Encoder())
        val auth = AuthRepositoryImpl(remote, store, OAuth2DataJsonToOAuth2DataMapper(), common, common, ConfirmSaltJsonToStringMapper(), cities)
        val language = AbonementSourceImpl()
        val news = NewsRepositoryImpl(EntityProviderWrapper(remote, local, auth), NewsRealmToEntityMapper(), language, remote, local, auth)

        // A push news item stored 31 days ago, and one from yesterday.
        val day = 24L * 60 * 60 * 1000
        // Builds one NewsRealm row as JSON; timestamp is now minus age in milliseconds. With day =
        // 86,400,000 ms, row 2 is 2,678,400,000 ms old, past 30 days (2,592,000,000 ms), while row
        // 3 is 86,400,000 ms old. language comes from the same source that the repository and
        // GetNewsUseCase are given.
        fun stored(id: Int, content: String, age: Long) = JSONObject().put("id", id).put("content", content).put("unread", true)
            .put("closed", false).put("source", "PUSH_NOTIFICATION").put("language", language.getLanguage()).put("notificationId", "n$id")
            .put("timestamp", System.currentTimeMillis() - age)
        // Both rows are saved and executed before the source is queried, so the removal below has
        // something to drop.
        local.saveJson(NewsRealm::class.java, JSONArray().put(stored(2, "Old news", 31 * day)).put(stored(3, "Yesterday's news", day))).execute()

        // The first argument, 30 * day, is the keep period that row 2 exceeds and row 3 stays
        // within.
        val loading = LoadNewsBindActionSource(30 * day, GetNewsUseCase(news, language), RemoveNotRelevanceNewsUseCase(news), ResourceManagerImpl(context))
        // The state carries the same 30-day value that the source is given.
        val state = NewsState(null, 30 * day, false, emptyList())
        // query decides whether this source handles an action: it must accept NewsLoadAction and
        // reject NewsErrorShown.
        assertTrue(loading.query(state, NewsLoadAction))
        assertFalse(loading.query(state, NewsErrorShown))
        // test() subscribes at once. The loop below drains the main looper at most 50 times with
        // waits of up to 100 ms, about five seconds in all.
        val shown = loading.source(state, NewsLoadAction).test()
        for (i in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idle()
            // Stops at the first value; values that come later are not checked.
            if (shown.values().isNotEmpty()) break
            // await, not awaitDone: a wait that times out must not cancel the list's fetch.
            shown.await(100, TimeUnit.MILLISECONDS)
        }
        // If nothing arrived within the 50 rounds, first() below throws and the test fails.
        shown.assertNoErrors()
        val items = (shown.values().first() as NewsListLoaded).news.map { it as News }
        // Row 2 must be gone, the backend's item must come before yesterday's, and nothing else
        // may be listed.
        assertEquals(listOf("<p>Parking in zone 7801 is free on public holidays.</p>", "Yesterday's news"), items.map { it.content })
    }
}
