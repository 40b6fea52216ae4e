/*
 * Builds one of two object graphs on each get() call, chosen by a fixed index. One is a
 * SearchStore wired from search action sources, action handlers, a side effect and an error
 * handler. The other is a ComponentHolder5 assembled from reservation mappers, local data stores
 * and services. The fourteen dependency slots (thirteen Providers and one Factory) are positional:
 * their names fit the index-0 graph, and for any other index the same slots carry different types.
 * The module must be a CoreModule for index 0 and a BankCardsState otherwise, or its cast throws.
 */
package unnamed

import javax.inject.Provider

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
import ru.galnelio.data.mapper.common.IntegerObjectMapper
import ru.galnelio.data.mapper.reservation.CostDataMapper
import ru.galnelio.data.mapper.reservation.PastReservationInfoEntityMapper
import ru.galnelio.data.mapper.reservation.ReservationListEntityDataMapper
import ru.galnelio.data.mapper.reservation.ReservationRealmToEntityMapper
import ru.galnelio.data.mapper.reservation.ReservationWrapperEntityDataMapper
import ru.galnelio.data.mapper.reservation.UpdatedCostDataMapper
import ru.galnelio.data.repositoryimpl.reservation.ReservationEndedTodayLocalDataStore
import ru.galnelio.data.repositoryimpl.reservation.ReservationLocalDataStore
import ru.galnelio.data.repositoryimpl.reservation.ReservationWrapperLocalDataStore
import ru.galnelio.domain.entity.search.SearchObjectType

// Index 0 builds the search store, any other index builds the reservation repository.
class ProviderFactory(
    private val module: Any,
    private val backBindActionSourceProvider: Provider<*>,
    private val searchBindActionSourceProvider: Provider<*>,
    private val searchHistoryBindActionSourceProvider: Provider<*>,
    private val searchClearHistoryBindActionSourceProvider: Provider<*>,
    private val selectResultBindActionSourceProvider: Provider<*>,
    private val updateSearchHistoryBindActionSourceProvider: Provider<*>,
    private val searchPoiBindActionSourceProvider: Factory,
    private val getLocationForSearchBindActionSourceProvider: Provider<*>,
    private val mapToSearchActionWithLocationSideEffectProvider: Provider<*>,
    private val createCategoriesBindActionSourceProvider: Provider<*>,
    private val showOnMapActionHandlerProvider: Provider<*>,
    private val searchTypeActionSourceProvider: Provider<*>,
    private val clearSearchActionHandlerProvider: Provider<*>,
    private val errorHandlerProvider: Provider<*>,
    private val index: Int,
) : Factory {

    /**
     * Nothing is cached here: every call reads every slot and constructs a new result. Each slot's
     * get() result is cast to the type this index expects, so a slot supplying another type fails
     * with ClassCastException before anything is built.
     */
    override fun get(): Any = when (index) {
        // The module cast is evaluated before run, so a wrong module type fails before any slot is
        // queried.
        0 -> (module as CoreModule).run {
            // Slots are read in constructor order, so any work their get() calls do happens in
            // that order.
            val backBindActionSource = backBindActionSourceProvider.get() as BackBindActionSource
            val searchBindActionSource = searchBindActionSourceProvider.get() as SearchBindActionSource
            val searchHistoryBindActionSource =
                searchHistoryBindActionSourceProvider.get() as SearchHistoryBindActionSource
            val searchClearHistoryBindActionSource =
                searchClearHistoryBindActionSourceProvider.get() as SearchClearHistoryBindActionSource
            val selectResultBindActionSource =
                selectResultBindActionSourceProvider.get() as SelectResultBindActionSource
            val updateSearchHistoryBindActionSource =
                updateSearchHistoryBindActionSourceProvider.get() as UpdateSearchHistoryBindActionSource
            // This slot is a Factory rather than a Provider, but it is read the same way through
            // get().
            val searchPoiBindActionSource = searchPoiBindActionSourceProvider.get() as SearchPoiBindActionSource
            val getLocationForSearchBindActionSource =
                getLocationForSearchBindActionSourceProvider.get() as GetLocationForSearchBindActionSource
            val mapToSearchActionWithLocationSideEffect =
                mapToSearchActionWithLocationSideEffectProvider.get() as MapToSearchActionWithLocationSideEffect
            val createCategoriesBindActionSource =
                createCategoriesBindActionSourceProvider.get() as CreateCategoriesBindActionSource
            val showOnMapActionHandler = showOnMapActionHandlerProvider.get() as ShowOnMapActionHandler
            val searchTypeActionSource = searchTypeActionSourceProvider.get() as SearchTypeActionSource
            val clearSearchActionHandler = clearSearchActionHandlerProvider.get() as ClearSearchActionHandler
            // The last slot supplies the error handler, which goes to the store as its own
            // argument rather than into a component list.
            val errorHandler = errorHandlerProvider.get() as ErrorHandler
            // Each new store gets freshly created mutable lists, so stores never share them, and
            // starts with SearchObjectType.ALL. Of the thirteen other components, one becomes the
            // side effect and one the action source, nine become bind action sources in slot
            // order, and two become action handlers.
            SearchStore(
                currentState = SearchState(null, mutableListOf(), "", null, mutableListOf(), false, SearchObjectType.ALL),
                reducer = ScreenReducers(1),
                errorHandler = errorHandler,
                sideEffects = listOf(
                    mapToSearchActionWithLocationSideEffect
                ),
                actionSources = listOf(
                    searchTypeActionSource,
                ),
                bindActionSource = listOf(
                    backBindActionSource,
                    searchBindActionSource,
                    searchHistoryBindActionSource,
                    searchClearHistoryBindActionSource,
                    selectResultBindActionSource,
                    updateSearchHistoryBindActionSource,
                    searchPoiBindActionSource,
                    getLocationForSearchBindActionSource,
                    createCategoriesBindActionSource,
                ),
                actionHandlers = listOf(
                    showOnMapActionHandler,
                    clearSearchActionHandler,
                ),
            )
        }

        else -> (module as BankCardsState).run {
            // In this branch the slots keep their search-style names but deliver reservation
            // dependencies: slot one gives the EntityProviderWrapper, slot two the realm-to-entity
            // mapper, and so on down to the error-handler slot.
            val entityProviderWrapper = backBindActionSourceProvider.get() as EntityProviderWrapper
            val reservationRealmToEntityMapper =
                searchBindActionSourceProvider.get() as ReservationRealmToEntityMapper
            val reservationLocalDataStore = searchHistoryBindActionSourceProvider.get() as ReservationLocalDataStore
            val reservationEndedTodayLocalDataStore =
                searchClearHistoryBindActionSourceProvider.get() as ReservationEndedTodayLocalDataStore
            val reservationWrapperEntityDataMapper =
                selectResultBindActionSourceProvider.get() as ReservationWrapperEntityDataMapper
            val reservationListEntityDataMapper =
                updateSearchHistoryBindActionSourceProvider.get() as ReservationListEntityDataMapper
            // Here the Factory slot supplies the IntegerObjectMapper.
            val integerObjectMapper = searchPoiBindActionSourceProvider.get() as IntegerObjectMapper
            val pastReservationInfoEntityMapper =
                getLocationForSearchBindActionSourceProvider.get() as PastReservationInfoEntityMapper
            val costDataMapper = mapToSearchActionWithLocationSideEffectProvider.get() as CostDataMapper
            // Services also arrive through reused slots: LocalService comes from the categories
            // slot, LocalStorageService from the search-type slot and SystemLocaleRepository from
            // the error-handler slot.
            val localService = createCategoriesBindActionSourceProvider.get() as LocalService
            val reservationWrapperLocalDataStore =
                showOnMapActionHandlerProvider.get() as ReservationWrapperLocalDataStore
            val localStorageService = searchTypeActionSourceProvider.get() as LocalStorageService
            val updatedCostDataMapper = clearSearchActionHandlerProvider.get() as UpdatedCostDataMapper
            val systemLocaleRepository = errorHandlerProvider.get() as SystemLocaleRepository
            // ComponentHolder5 takes its arguments in its own order, not slot order, with the
            // storage service first and the local service last, so reordering the reads above does
            // not change what it receives.
            ComponentHolder5(
                localStorageService,
                integerObjectMapper,
                costDataMapper,
                pastReservationInfoEntityMapper,
                reservationListEntityDataMapper,
                reservationRealmToEntityMapper,
                reservationWrapperEntityDataMapper,
                updatedCostDataMapper,
                entityProviderWrapper,
                reservationEndedTodayLocalDataStore,
                reservationLocalDataStore,
                reservationWrapperLocalDataStore,
                systemLocaleRepository,
                localService,
            )
        }
    }
}
