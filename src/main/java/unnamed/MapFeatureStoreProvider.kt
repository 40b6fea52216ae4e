/*
 * Assembles the map screen's store. Its get() resolves action sources, bind action sources, side
 * effects, a legend action handler and an error handler, then wraps them with an initial MapState
 * and a new MapStateReducer2 in a BootstrappedStore. Most parts come from injected javax.inject
 * Providers. Six parameterless parts come from local Provider lambdas. Nothing is cached between
 * calls, so each get() yields a separately wired store, and which store list each part joins is
 * decided only inside get().
 */
package unnamed

import javax.inject.Provider

import ru.garrotor.fedfeaturemap.map.internal.presentation.store.actionHandler.LegendClickActionHandler
import ru.garrotor.fedfeaturemap.map.internal.presentation.store.actonsource.CongestionVisibilityActionSource
import ru.garrotor.fedfeaturemap.map.internal.presentation.store.actonsource.FreeSpacesActionSource
import ru.garrotor.fedfeaturemap.map.internal.presentation.store.actonsource.GetLastKnownUserLocationActionSource
import ru.garrotor.fedfeaturemap.map.internal.presentation.store.actonsource.HandicappedFilterActionSource
import ru.garrotor.fedfeaturemap.map.internal.presentation.store.actonsource.PaddingLogoMapActionSource
import ru.garrotor.fedfeaturemap.map.internal.presentation.store.actonsource.ParkingPlacesEnabledActionSource
import ru.garrotor.fedfeaturemap.map.internal.presentation.store.actonsource.ParkingsLoadedActionSource
import ru.garrotor.fedfeaturemap.map.internal.presentation.store.bindactionsource.ClickMapObjectBindActionSource
import ru.garrotor.fedfeaturemap.map.internal.presentation.store.bindactionsource.ClickReservationBindActionSource
import ru.garrotor.fedfeaturemap.map.internal.presentation.store.bindactionsource.GetCityLocationBindActionSource
import ru.garrotor.fedfeaturemap.map.internal.presentation.store.bindactionsource.LocationPermissionBindActionSource
import ru.garrotor.fedfeaturemap.map.internal.presentation.store.bindactionsource.MapClickedBindActionSource
import ru.garrotor.fedfeaturemap.map.internal.presentation.store.bindactionsource.MapObjectSelectBindActionSource
import ru.garrotor.fedfeaturemap.map.internal.presentation.store.bindactionsource.MoveToLocationBindActionSource
import ru.garrotor.fedfeaturemap.map.internal.presentation.store.bindactionsource.SearchBindActionSource
import ru.garrotor.fedfeaturemap.map.internal.presentation.store.bindactionsource.SelectedMapObjectProgrammaticallyBindActionSource
import ru.garrotor.fedfeaturemap.map.internal.presentation.store.sideeffect.CalcMapIntersectSideEffect
import ru.garrotor.fedfeaturemap.map.internal.presentation.store.sideeffect.CenterCitySideEffect
import ru.garrotor.fedfeaturemap.map.internal.presentation.store.sideeffect.FilterUpdateGeoJsonSideEffect
import ru.garrotor.fedfeaturemap.map.internal.presentation.store.sideeffect.ForcingUpdateGeoJsonSideEffect
import ru.garrotor.fedfeaturemap.map.internal.presentation.store.sideeffect.HandicappedFilterChangedSideEffect
import ru.garrotor.fedfeaturemap.map.internal.presentation.store.sideeffect.MapItemSideEffect
import ru.garrotor.fedfeaturemap.map.internal.presentation.store.sideeffect.MapObjectDeselectSideEffect
import ru.garrotor.fedfeaturemap.map.internal.presentation.store.sideeffect.NeedMoveToCityLocationWhenPermissionsGrantedSideEffect
import ru.garrotor.fedfeaturemap.map.internal.presentation.store.sideeffect.RedrawMapObjectsSideEffect
import ru.garrotor.fedfeaturemap.map.internal.presentation.store.sideeffect.RequestLocationPermissionsSideEffect
import ru.garrotor.fedfeaturemap.map.internal.presentation.store.sideeffect.RequestLocationSettingsBindActionSource
import ru.garrotor.fedfeaturemap.map.internal.presentation.store.sideeffect.YandexMapHaveEnabledSideEffect
import ru.galnelio.domain.entity.location.LocationPermissionStatus
import ru.galnelio.domain.entity.search.SearchObjectType

/**
 * Holds providers rather than instances, so constructing the factory resolves nothing and all
 * resolution waits until get().
 */
internal class MapFeatureStoreProvider(
    private val mapStoreOwner: ScreenModule,
    private val yandexMapStateActionSource: Provider<ActualCityStore>,
    private val parkingsLoadedActionSource: Provider<ParkingsLoadedActionSource>,
    private val mapItemParamsChangeBindActionSource: Provider<MapItemsInitializer>,
    private val locationPermissionBindActionSource: Provider<LocationPermissionBindActionSource>,
    private val freeSpacesActionSource: Provider<FreeSpacesActionSource>,
    private val mapObjectSelectBindActionSource: Provider<MapObjectSelectBindActionSource>,
    private val mapInputActionSource: Provider<MapInputActionSource>,
    private val getLastKnownUserLocationActionSource: Provider<GetLastKnownUserLocationActionSource>,
    private val getCityLocationBindActionSource: Provider<GetCityLocationBindActionSource>,
    private val calcMapIntersectSideEffect: Provider<CalcMapIntersectSideEffect>,
    private val mapClickedBindActionSource: Provider<MapClickedBindActionSource>,
    private val clickReservationBindActionSource: Provider<ClickReservationBindActionSource>,
    private val clickMapObjectBindActionSource: Provider<ClickMapObjectBindActionSource>,
    private val centerCitySideEffect: Provider<CenterCitySideEffect>,
    private val selectedMapObjectProgrammaticallyBindActionSource: Provider<SelectedMapObjectProgrammaticallyBindActionSource>,
    private val forcingUpdateGeoJsonSideEffect: Provider<ForcingUpdateGeoJsonSideEffect>,
    private val requestLocationSettingsBindActionSource: Provider<RequestLocationSettingsBindActionSource>,
    private val requestLocationPermissionsSideEffect: Provider<RequestLocationPermissionsSideEffect>,
    private val errorHandler: Provider<ErrorHandler>,
    private val legendClickActionHandler: Provider<LegendClickActionHandler>,
    private val congestionVisibilityActionSource: Provider<CongestionVisibilityActionSource>,
    private val handicappedFilterChangedSideEffect: Provider<HandicappedFilterChangedSideEffect>,
    private val handicappedFilterActionSource: Provider<HandicappedFilterActionSource>,
    private val filterUpdateGeoJsonSideEffect: Provider<FilterUpdateGeoJsonSideEffect>,
    private val searchBindActionSource: Provider<SearchBindActionSource>,
    private val parkingPlacesEnabledActionSource: Provider<ParkingPlacesEnabledActionSource>,
    private val paddingLogoMapActionSource: Provider<PaddingLogoMapActionSource>,
): Factory {

    // Providers that are shared singletons rather than constructor dependencies
    private val moveToLocationBindActionSource: Provider<*> =
        Provider { MoveToLocationBindActionSource() }
    // Each of these lambda Providers constructs a new instance on every get() call, so two stores
    // from this factory never share these objects. Because the fields are typed Provider<*>, get()
    // returns Any? and must be cast back.
    private val mapItemSideEffect: Provider<*> =
        Provider { MapItemSideEffect() }
    private val mapObjectDeselectSideEffect: Provider<*> =
        Provider { MapObjectDeselectSideEffect() }
    private val needMoveToCityLocationWhenPermissionsGrantedSideEffect: Provider<*> =
        Provider { NeedMoveToCityLocationWhenPermissionsGrantedSideEffect() }
    private val yandexMapHaveEnabledSideEffect: Provider<*> =
        Provider { YandexMapHaveEnabledSideEffect() }
    private val redrawMapObjectsSideEffect: Provider<*> =
        Provider { RedrawMapObjectsSideEffect() }

    // Resolves every provider field, injected or local, once per call and sorts the results into
    // the store's lists: eight actionSources, twelve sideEffects (one built inline from
    // MapStoreKey.mapObjectTap, MapStoreKey.mapObjectTapAction and ResultMapper7.mapItemHandler),
    // twelve bindActionSource entries and one action handler. An exception from any provider ends
    // the call before a store exists.
    override fun get(): BootstrappedStore {
        // Despite its name, this instance goes first into bindActionSource, not actionSources.
        val yandexMapStateActionSource = this.yandexMapStateActionSource.get()
        // Registered in actionSources, along with the freeSpaces, mapInput,
        // getLastKnownUserLocation, congestionVisibility, handicappedFilter, parkingPlacesEnabled
        // and paddingLogoMap sources.
        val parkingsLoadedActionSource = this.parkingsLoadedActionSource.get()
        // This provider yields a MapItemsInitializer, listed second in bindActionSource.
        val mapItemParamsChangeBindActionSource = this.mapItemParamsChangeBindActionSource.get()
        val locationPermissionBindActionSource = this.locationPermissionBindActionSource.get()
        val freeSpacesActionSource = this.freeSpacesActionSource.get()
        // Listed in bindActionSource right after the MapItemsInitializer above.
        val mapObjectSelectBindActionSource = this.mapObjectSelectBindActionSource.get()
        // The cast cannot fail because the local lambda always constructs exactly this type; the
        // instance goes into bindActionSource after
        // selectedMapObjectProgrammaticallyBindActionSource.
        val moveToLocationBindActionSource =
            this.moveToLocationBindActionSource.get() as MoveToLocationBindActionSource
        // Although resolved later, this source is listed first in actionSources, ahead of
        // parkingsLoadedActionSource.
        val mapInputActionSource = this.mapInputActionSource.get()
        val getLastKnownUserLocationActionSource = this.getLastKnownUserLocationActionSource.get()
        val getCityLocationBindActionSource = this.getCityLocationBindActionSource.get()
        // Listed first in sideEffects, with the inline map-object-tap SideEffect placed directly
        // after it.
        val mapItemSideEffect = this.mapItemSideEffect.get() as MapItemSideEffect
        val calcMapIntersectSideEffect = this.calcMapIntersectSideEffect.get()
        // In bindActionSource the three click sources run clickReservation, clickMapObject,
        // mapClicked, which is not the order they are resolved in here.
        val mapClickedBindActionSource = this.mapClickedBindActionSource.get()
        val clickReservationBindActionSource = this.clickReservationBindActionSource.get()
        val clickMapObjectBindActionSource = this.clickMapObjectBindActionSource.get()
        val centerCitySideEffect = this.centerCitySideEffect.get()
        val selectedMapObjectProgrammaticallyBindActionSource =
            this.selectedMapObjectProgrammaticallyBindActionSource.get()
        val forcingUpdateGeoJsonSideEffect = this.forcingUpdateGeoJsonSideEffect.get()
        // Cast from an untyped local provider; this side effect is listed in sideEffects after
        // centerCitySideEffect.
        val mapObjectDeselectSideEffect =
            this.mapObjectDeselectSideEffect.get() as MapObjectDeselectSideEffect
        val needMoveToCityLocationWhenPermissionsGrantedSideEffect =
            this.needMoveToCityLocationWhenPermissionsGrantedSideEffect.get() as NeedMoveToCityLocationWhenPermissionsGrantedSideEffect
        val yandexMapHaveEnabledSideEffect =
            this.yandexMapHaveEnabledSideEffect.get() as YandexMapHaveEnabledSideEffect
        // Although imported from the sideeffect package, this part goes into bindActionSource, not
        // sideEffects.
        val requestLocationSettingsBindActionSource = this.requestLocationSettingsBindActionSource.get()
        // Placed in sideEffects between yandexMapHaveEnabledSideEffect and
        // forcingUpdateGeoJsonSideEffect.
        val requestLocationPermissionsSideEffect = this.requestLocationPermissionsSideEffect.get()
        // Joins no list; it is passed alone as the store's errorHandler argument.
        val errorHandler = this.errorHandler.get()
        // The sole entry of actionHandlers.
        val legendClickActionHandler = this.legendClickActionHandler.get()
        val congestionVisibilityActionSource = this.congestionVisibilityActionSource.get()
        val redrawMapObjectsSideEffect =
            this.redrawMapObjectsSideEffect.get() as RedrawMapObjectsSideEffect
        // Together with filterUpdateGeoJsonSideEffect, this closes the sideEffects list, after
        // redrawMapObjectsSideEffect.
        val handicappedFilterChangedSideEffect = this.handicappedFilterChangedSideEffect.get()
        val handicappedFilterActionSource = this.handicappedFilterActionSource.get()
        val filterUpdateGeoJsonSideEffect = this.filterUpdateGeoJsonSideEffect.get()
        // The last entry of bindActionSource, after locationPermissionBindActionSource.
        val searchBindActionSource = this.searchBindActionSource.get()
        val parkingPlacesEnabledActionSource = this.parkingPlacesEnabledActionSource.get()
        val paddingLogoMapActionSource = this.paddingLogoMapActionSource.get()

        // currentState is built from 27 positional arguments, so reordering MapState's parameters
        // would silently move these flags. It starts with an empty list, permission status
        // UNDEFINED, search type ALL, a 0.0f float and a final 0.
        return BootstrappedStore(
            // Initial state before any map data is loaded
            currentState = MapState(
                false, false, LocationPermissionStatus.UNDEFINED, null, false, true, false,
                emptyList(), null, null, null, 0.0f, null, null, false, false, false, false, false, false,
                false, false, null, false, SearchObjectType.ALL, true, 0,
            ),
            reducer = MapStateReducer2(),
            actionSources = listOf(
                mapInputActionSource,
                parkingsLoadedActionSource,
                freeSpacesActionSource,
                getLastKnownUserLocationActionSource,
                congestionVisibilityActionSource,
                handicappedFilterActionSource,
                parkingPlacesEnabledActionSource,
                paddingLogoMapActionSource,
            ),
            sideEffects = listOf(
                mapItemSideEffect,
                SideEffect(MapStoreKey.mapObjectTap, MapStoreKey.mapObjectTapAction, ResultMapper7.mapItemHandler),
                calcMapIntersectSideEffect,
                centerCitySideEffect,
                mapObjectDeselectSideEffect,
                needMoveToCityLocationWhenPermissionsGrantedSideEffect,
                yandexMapHaveEnabledSideEffect,
                requestLocationPermissionsSideEffect,
                forcingUpdateGeoJsonSideEffect,
                redrawMapObjectsSideEffect,
                handicappedFilterChangedSideEffect,
                filterUpdateGeoJsonSideEffect,
            ),
            bindActionSource = listOf(
                yandexMapStateActionSource,
                mapItemParamsChangeBindActionSource,
                mapObjectSelectBindActionSource,
                requestLocationSettingsBindActionSource,
                clickReservationBindActionSource,
                clickMapObjectBindActionSource,
                mapClickedBindActionSource,
                selectedMapObjectProgrammaticallyBindActionSource,
                moveToLocationBindActionSource,
                getCityLocationBindActionSource,
                locationPermissionBindActionSource,
                searchBindActionSource,
            ),
            actionHandlers = listOf(
                legendClickActionHandler,
            ),
            errorHandler = errorHandler,
        )
    }
}
