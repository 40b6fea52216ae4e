/*
 * A provider factory whose kind decides what get builds from the injected dependency. Kind 0
 * builds a SearchViewController over a SearchStore, kind 1 returns the MapKit Search instance
 * after initializing SearchFactory with a Context, and any other kind creates a combined
 * SearchManager from a Search. Each result passes through NullChecks.requireProvided before it is
 * returned.
 */
package unnamed

import android.content.Context

import com.yandex.mapkit.search.Search
import com.yandex.mapkit.search.SearchFactory
import com.yandex.mapkit.search.SearchManager
import com.yandex.mapkit.search.SearchManagerType

import javax.inject.Provider

import ru.garrotor.featuresearch.internal.presentation.viewcontroller.SearchViewController

class SearchDependencyFactory(
    @JvmField val module: CoreModule,
    @JvmField val dependency: Provider<*>,
    @JvmField val kind: Int
) : Factory {

    override fun get(): Any {
        return when (kind) {
            0 -> {
                val store = dependency.get() as SearchStore
                SearchViewController(store)
            }

            1 -> {
                val context = dependency.get() as Context
                // initialize runs before getInstance on every kind-1 call to get.
                SearchFactory.initialize(context)
                val instance = SearchFactory.getInstance()
                NullChecks.requireProvided(instance)
                instance
            }

            else -> {
                val search = dependency.get() as Search
                val searchManager: SearchManager = search.createSearchManager(SearchManagerType.COMBINED)
                NullChecks.requireProvided(searchManager)
                searchManager
            }
        }
    }
}
