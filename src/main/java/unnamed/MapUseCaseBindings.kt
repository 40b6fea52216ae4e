package unnamed

import javax.inject.Provider
import ru.galnelio.domain.usecase.geojson.UpdateGeoJsonUseCase
import ru.galnelio.domain.usecase.mapitem.GetHandicappedFilterUseCase
import ru.galnelio.domain.usecase.mapitem.WaitUntilGeoJsonHaveSavedUseCase
import ru.garrotor.fedfeaturemap.map.internal.domain.GetMapObjectByBoundsUseCase

/*
 * The map store's use cases and holders that SwitchingUseCaseProvider takes from the application
 * component, built from its bindings (Java calls them as MapUseCaseBindingsKt.fn(app)).
 */

/** Rebuilds the city's GeoJSON layers when the version of the map objects changed. */
fun ApplicationComponentImpl.newUpdateGeoJsonUseCase(): UpdateGeoJsonUseCase =
    UpdateGeoJsonUseCase(geoJsonRepositoryProvider.get(), changeVersionUseCase(), parkingsRepositoryProvider.get(), getConfigLocalUseCase())

/** The handicapped-places filter of the authorized city. */
fun ApplicationComponentImpl.getHandicappedFilter(): GetHandicappedFilterUseCase =
    GetHandicappedFilterUseCase(appSettingsRepositoryProvider.get(), getAuthorizedCityUseCase())

/** The parkings, parkomats, terminals and reservations inside the map's visible bounds. */
fun ApplicationComponentImpl.getMapObjectByBounds(): GetMapObjectByBoundsUseCase =
    GetMapObjectByBoundsUseCase(
        parkingsRepositoryProvider.get(),
        parkomatsRepositoryProvider.get(),
        reservationRepositoryProvider.get(),
        terminalsRepositoryProvider.get(),
        getAuthorizedCityUseCase()
    )

/** Completes once the map's GeoJSON layers are saved (the map's parkings-loaded source waits on it). */
fun ApplicationComponentImpl.waitUntilGeoJsonHaveSaved(): WaitUntilGeoJsonHaveSavedUseCase =
    WaitUntilGeoJsonHaveSavedUseCase(mapItemsRepositoryProvider.get(), syncInfoRepositoryProvider.get())

/** The map logo's padding, one for the app: the main screen writes it, the map reads it. */
val ApplicationComponentImpl.behaviorSourceProvider: Provider<BehaviorSource>
    get() = Provider { scoped("behaviorSource") { BehaviorHolderImpl() } }

/** What the user searches the map for, one for the app: the search screen writes it, the map reads it. */
val ApplicationComponentImpl.searchQueryRepositoryProvider: Provider<SearchQueryRepository>
    get() = Provider { scoped("searchQueryRepository") { SearchTypeHolder() } }
