/*
 * Builds the search screen's component from a core module and the search dependencies, which must
 * be the application component. Shared parts (resource manager, search helper, query repository,
 * history storage, item UI creator, distance sort) are made once per call and handed to the bind
 * sources, handlers and side effect that ProviderFactory kind 0 turns into the search store. The
 * map search manager, the store and the view controller sit behind lambda providers, so nothing of
 * them is built until a get, and each get runs the building again. The view controller comes from
 * SearchDependencyFactory kind 0 over the store provider.
 */
package unnamed

import javax.inject.Provider

import com.yandex.mapkit.search.SearchManager

import ru.garrotor.featuresearch.internal.domain.usecase.SearchHistoryUpdateUseCase
import ru.garrotor.featuresearch.internal.domain.usecase.SearchHistoryUseCase
import ru.garrotor.featuresearch.internal.domain.usecase.SortSearchItemsByDistanceUseCase
import ru.garrotor.featuresearch.internal.presentation.store.actionhandler.ClearSearchActionHandler
import ru.garrotor.featuresearch.internal.presentation.store.actionhandler.ShowOnMapActionHandler
import ru.garrotor.featuresearch.internal.presentation.store.actionsource.SearchTypeActionSource
import ru.garrotor.featuresearch.internal.presentation.store.bindactionsource.BackBindActionSource
import ru.garrotor.featuresearch.internal.presentation.store.bindactionsource.CreateCategoriesBindActionSource
import ru.garrotor.featuresearch.internal.presentation.store.bindactionsource.GetLocationForSearchBindActionSource
import ru.garrotor.featuresearch.internal.presentation.store.bindactionsource.SearchBindActionSource
import ru.garrotor.featuresearch.internal.presentation.store.bindactionsource.SearchClearHistoryBindActionSource
import ru.garrotor.featuresearch.internal.presentation.store.bindactionsource.SearchHistoryBindActionSource
import ru.garrotor.featuresearch.internal.presentation.store.bindactionsource.SearchPoiBindActionSource
import ru.garrotor.featuresearch.internal.presentation.store.bindactionsource.SelectResultBindActionSource
import ru.garrotor.featuresearch.internal.presentation.store.bindactionsource.UpdateSearchHistoryBindActionSource
import ru.garrotor.featuresearch.internal.presentation.store.sideeffect.MapToSearchActionWithLocationSideEffect
import ru.garrotor.featuresearch.internal.presentation.ui.SearchItemUiCreator
import ru.garrotor.featuresearch.internal.presentation.viewcontroller.SearchViewController
import ru.galnelio.coreui.helper.SearchHelper
import ru.galnelio.data.mapper.searchpoi.ResponseToSearchPoiResponceMapper
import ru.galnelio.data.repositoryimpl.search.SearchPoiRepositoryImpl
import ru.galnelio.domain.usecase.parking.GetParkingCountByZoneTypesUseCase
import ru.galnelio.domain.usecase.parkomat.GetParkomatCountUseCase
import ru.galnelio.domain.usecase.search.GetAvailableSearchObjectsTypesUseCase
import ru.galnelio.domain.usecase.search.GetSearchObjectsTypesUseCase
import ru.galnelio.domain.usecase.search.SearchHistoryClearUseCase
import ru.galnelio.domain.usecase.search.SearchParkingUseCase
import ru.galnelio.domain.usecase.search.SearchParkomatUseCase
import ru.galnelio.domain.usecase.search.SearchTerminalUseCase
import ru.galnelio.domain.usecase.search.SearchUseCase
import ru.galnelio.domain.usecase.searchpoi.SearchPoiUseCase
import ru.galnelio.domain.usecase.terminal.GetTerminalCountUseCase

/** POI search respects the city's "POI enabled" feature flag (SearchPoiUseCase's IS_NEED_CHECK_POI_FLAG). */
private const val IS_NEED_CHECK_POI_FLAG = true

/**
 * The search component in the shape ComponentSetupLambda case 2 builds it (module, dependencies):
 * the search store is the one ProviderFactory 0 builds from the search's bind sources, over the
 * application component's repositories; SearchDependencyFactory 0 puts the view controller on it.
 */
internal fun SearchComponentImpl(module: CoreModule, dependencies: SearchDependencies): SearchComponentImpl {
    // Any other implementation of SearchDependencies fails here with a ClassCastException.
    val app = dependencies as ApplicationComponentImpl
    // Defers reading the app's search output to each get, so each source that takes it reads it
    // when that source is built: back, select result and show on map.
    val output = Provider { app.searchOutputProvider.get() }
    val resourceManager = app.getResourceManager()
    val searchHelper = SearchHelper(resourceManager)
    val searchQueryRepository = app.searchQueryRepositoryProvider.get()
    // One storage over the city's local storage, shared by the history read, clear and update use
    // cases, so a cleared or updated history is what the next read sees.
    val historyStorage = SearchHistoryStorage(app.cityLocalStorageProvider.get())
    val uiCreator = SearchItemUiCreator(app.getCurrencyResolver())
    // Shared by the text search and the POI search sources, so both order results by the same
    // distance.
    val sortByDistance = SortSearchItemsByDistanceUseCase(GeoDistanceCalculator())
    // The map search's manager: SearchDependencyFactory 1 (the search instance) then its combined manager.
    val searchProvider = Provider { SearchDependencyFactory(module, app.contextProvider, 1).get() }
    // Kind 2 takes the search instance from searchProvider; since that provider builds anew, each
    // manager gets a fresh search instance.
    val searchManagerProvider = Provider { SearchDependencyFactory(module, searchProvider, 2).get() as SearchManager }
    // Each get builds a new POI source with its own repository over a newly taken search manager.
    val searchPoiFactory = object : Factory {
        override fun get(): Any = SearchPoiBindActionSource(
            SearchPoiUseCase(
                SearchPoiRepositoryImpl(searchManagerProvider.get(), ResponseToSearchPoiResponceMapper()),
                app.getActualCity(),
                IS_NEED_CHECK_POI_FLAG
            ),
            sortByDistance,
            app.getAuthorizedCityUseCase(),
            uiCreator
        )
    }
    // Each get builds the whole store again, with new sources from each provider below.
    val storeProvider = Provider {
        // The providers go in by position, so their order has to stay in step with
        // ProviderFactory's parameters; the trailing 0 picks its kind.
        ProviderFactory(
            module,
            Provider { BackBindActionSource(output.get()) },
            Provider {
                // Text search runs over parkings, parkomats and terminals together, each taking
                // its repository from the app when this source is built.
                SearchBindActionSource(
                    resourceManager,
                    SearchUseCase(
                        SearchParkingUseCase(app.parkingsRepositoryProvider.get()),
                        SearchParkomatUseCase(app.parkomatsRepositoryProvider.get()),
                        SearchTerminalUseCase(app.terminalsRepositoryProvider.get())
                    ),
                    searchHelper,
                    sortByDistance,
                    uiCreator
                )
            },
            Provider { SearchHistoryBindActionSource(SearchHistoryUseCase(historyStorage), uiCreator) },
            Provider { SearchClearHistoryBindActionSource(SearchHistoryClearUseCase(historyStorage), app.getAuthorizedCityUseCase()) },
            Provider { SelectResultBindActionSource(output.get()) },
            Provider { UpdateSearchHistoryBindActionSource(SearchHistoryUpdateUseCase(historyStorage), app.getAuthorizedCityUseCase()) },
            searchPoiFactory,
            Provider { GetLocationForSearchBindActionSource(app.getLastLocation()) },
            Provider { MapToSearchActionWithLocationSideEffect(searchHelper, searchQueryRepository) },
            Provider {
                // Categories come from the known object types and the counts of parkings by zone
                // type, parkomats and terminals; SearchLambda then turns the available types into
                // category items.
                CreateCategoriesBindActionSource(
                    GetAvailableSearchObjectsTypesUseCase(
                        GetSearchObjectsTypesUseCase(),
                        GetParkingCountByZoneTypesUseCase(app.parkingsRepositoryProvider.get()),
                        GetParkomatCountUseCase(app.parkomatsRepositoryProvider.get()),
                        GetTerminalCountUseCase(app.terminalsRepositoryProvider.get())
                    )
                )
            },
            Provider { ShowOnMapActionHandler(output.get(), resourceManager) },
            Provider { SearchTypeActionSource(searchHelper, searchQueryRepository) },
            Provider { ClearSearchActionHandler(searchQueryRepository) },
            Provider { app.getErrorHandler() },
            0
        ).get()
    }
    // Each get builds a new store through storeProvider for the view controller it makes; the
    // result is cast to SearchViewController.
    val viewControllerProvider = Provider { SearchDependencyFactory(module, storeProvider, 0).get() as SearchViewController }
    // The component keeps the dependencies as given, untyped, beside the view controller provider.
    return SearchComponentImpl(dependencies, viewControllerProvider)
}
