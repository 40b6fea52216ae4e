/*
 * Returns one object per get, chosen by the switchId fixed at construction. Ids 0 to 28 each have
 * a branch, and every other id falls to the last one. A branch either calls a component method or
 * helper, or constructs an object around repositories taken from component providers at that
 * moment. Nothing is cached in this class, so each get repeats that work.
 */
package unnamed;

import javax.inject.Provider;

import ru.garrotor.fedfeaturemap.map.internal.domain.GetMapItemUseCase;
import ru.garrotor.fedfeaturemap.map.internal.presentation.store.sideeffect.ForcingUpdateGeoJsonSideEffect;
import ru.galnelio.domain.entity.appconfig.ApplicationConfig;
import ru.galnelio.domain.sync.freespaces.GetParkOutTimestampsUseCase;
import ru.galnelio.domain.usecase.location.CheckLocationEnableUseCase;
import ru.galnelio.domain.usecase.location.RequestLocationPermissionUseCase;
import ru.galnelio.domain.usecase.location.RequestLocationSettingsUseCase;
import ru.galnelio.domain.usecase.mapitem.ClearMapCacheUseCase;
import ru.galnelio.domain.usecase.mapitem.GetHandicappedFilterUseCaseObservable;
import ru.galnelio.domain.usecase.mapitem.GetMapBoundsUseCase;
import ru.galnelio.domain.usecase.mapitem.SetHandicappedFilterUseCase;
import ru.galnelio.domain.usecase.mapitem.WaitUntilMapItemsCollectionSizeGreaterThanZeroUseCase;
import ru.galnelio.domain.usecase.parking.GetMapItemTerminalAndParkomatUseCase;
import ru.galnelio.domain.usecase.quadkey.GetVersionCodeUseCase;
import ru.galnelio.domain.usecase.reservation.GetReservationLocalByIdUseCase;
import ru.galnelio.domain.usecase.settings.GetShowCongestionUseCase;

public final class SwitchingUseCaseProvider implements Provider {
    public final int switchId;
    public final ComponentSource component;

    public SwitchingUseCaseProvider(ComponentSource component, int switchId) {
        this.switchId = switchId;
        this.component = component;
    }

    @Override
    public final Object get() {
        int id = switchId;
        ComponentSource component = this.component;
        switch (id) {
            case 0:
                // Every branch casts to ApplicationComponentImpl, so a ComponentSource of any other
                // type fails here with ClassCastException.
                return ((ApplicationComponentImpl) component).changeVersionUseCase();
            // Ids 1, 3, 5, 10, 13, 14, 16 and 18 to 24 construct a new object on every get.
            // Calling get twice yields two distinct instances.
            case 1:
                return new CheckLocationEnableUseCase(
                        (DeviceSettingsRepository) ((ApplicationComponentImpl) component).deviceSettingsRepositoryProvider.get());
            // Ids 2, 11, 12, 15, 17, 28 and the default return whatever a helper gives for the
            // component, with no null check.
            case 2:
                return MapBindingsKt.checkLocationPermission(((ApplicationComponentImpl) component));
            case 3:
                return new ClearMapCacheUseCase(
                        (GeoJsonRepository) ((ApplicationComponentImpl) component).getGeoJsonRepositoryProvider().get());
            // Ids 4, 9 and 25 to 27 reject a null from the component through checkNotNull instead
            // of passing it on to the caller.
            case 4: {
                DeviceManager deviceManager =
                        (DeviceManager) MapBindingsKt.getDeviceManagerProvider(((ApplicationComponentImpl) component)).get();
                ProvisionChecks.checkNotNull(deviceManager);
                return deviceManager;
            }
            // Id 5 assembles three collaborators in argument order: a version-code use case over
            // the quad-key repository, the update use case that id 28 returns alone, and a
            // cache-clearing use case like the one id 3 builds.
            case 5: {
                ApplicationComponentImpl appComponent = (ApplicationComponentImpl) component;
                return new ForcingUpdateGeoJsonSideEffect(
                        new GetVersionCodeUseCase((QuadKeyRepository) appComponent.quadKeyRepositoryProvider.get()),
                        MapUseCaseBindingsKt.newUpdateGeoJsonUseCase(appComponent),
                        new ClearMapCacheUseCase((GeoJsonRepository) appComponent.getGeoJsonRepositoryProvider().get())
                );
            }
            // Ids 6, 7 and 8 return the component's own getters directly. The getter behind id 8
            // is also called inside id 10.
            case 6:
                return ((ApplicationComponentImpl) component).getActualCity();
            case 7:
                return ((ApplicationComponentImpl) component).getConfigLocal();
            case 8:
                return ((ApplicationComponentImpl) component).getAuthorizedCityUseCase();
            case 9: {
                ErrorHandler errorHandler = ((ApplicationComponentImpl) component).getErrorHandler();
                ProvisionChecks.checkNotNull(errorHandler);
                return errorHandler;
            }
            // The filter observable pairs the app settings repository with the authorized-city use
            // case. Ids 21 and 22 read the same appSettingsRepositoryProvider.
            case 10: {
                ApplicationComponentImpl appComponent = (ApplicationComponentImpl) component;
                return new GetHandicappedFilterUseCaseObservable(
                        (AppSettingsRepository) appComponent.appSettingsRepositoryProvider.get(),
                        appComponent.getAuthorizedCityUseCase()
                );
            }
            case 11:
                return MapUseCaseBindingsKt.getHandicappedFilter(((ApplicationComponentImpl) component));
            case 12:
                return MapBindingsKt.getLastLocation(((ApplicationComponentImpl) component));
            case 13:
                return new GetMapBoundsUseCase(
                        ((ApplicationComponentImpl) component).getApplicationConfig());
            // Id 14 combines three parts: the map items repository, the bounds lookup that id 15
            // returns alone, and a terminal-and-parkomat use case built from two repository
            // providers. Id 23 reads the same mapItemsRepositoryProvider.
            case 14: {
                ApplicationComponentImpl appComponent = (ApplicationComponentImpl) component;
                return new GetMapItemUseCase(
                        (MapItemsRepository) appComponent.mapItemsRepositoryProvider.get(),
                        MapUseCaseBindingsKt.getMapObjectByBounds(appComponent),
                        new GetMapItemTerminalAndParkomatUseCase(
                                (TerminalRepository) StartBindingsKt.getTerminalsRepositoryProvider(appComponent).get(),
                                (ParkomatRepository) StartBindingsKt.getParkomatsRepositoryProvider(appComponent).get()
                        )
                );
            }
            case 15:
                return MapUseCaseBindingsKt.getMapObjectByBounds(((ApplicationComponentImpl) component));
            case 16:
                return new GetParkOutTimestampsUseCase(
                        (ParkingRepository) StartBindingsKt.getParkingsRepositoryProvider(((ApplicationComponentImpl) component)).get());
            case 17:
                return StartBindingsKt.getParkingById(((ApplicationComponentImpl) component));
            case 18:
                // Ids 18 and 19 wrap the same location storage provider in two different use
                // cases.
                return new RequestLocationPermissionUseCase(
                        (LocationStorage) MapBindingsKt.getLocationStorageProvider(((ApplicationComponentImpl) component)).get());
            case 19:
                return new RequestLocationSettingsUseCase(
                        (LocationStorage) MapBindingsKt.getLocationStorageProvider(((ApplicationComponentImpl) component)).get());
            case 20:
                return new GetReservationLocalByIdUseCase(
                        (ReservationRepository) ((ApplicationComponentImpl) component).reservationRepositoryProvider.get());
            case 21:
                return new SetHandicappedFilterUseCase(
                        (AppSettingsRepository) ((ApplicationComponentImpl) component).appSettingsRepositoryProvider.get());
            case 22:
                return new GetShowCongestionUseCase(
                        (AppSettingsRepository) ((ApplicationComponentImpl) component).appSettingsRepositoryProvider.get());
            case 23:
                return new WaitUntilMapItemsCollectionSizeGreaterThanZeroUseCase(
                        (MapItemsRepository) ((ApplicationComponentImpl) component).mapItemsRepositoryProvider.get()
                );
            // Id 24 never reads component. It returns a new MapInputActionSource even when the
            // component is not an ApplicationComponentImpl.
            case 24:
                return new MapInputActionSource();
            case 25: {
                MapController mapController =
                        (MapController) MapBindingsKt.getMapControllerProvider(((ApplicationComponentImpl) component)).get();
                ProvisionChecks.checkNotNull(mapController);
                return mapController;
            }
            case 26: {
                BehaviorSource behaviorSource =
                        (BehaviorSource) MapUseCaseBindingsKt.getBehaviorSourceProvider(((ApplicationComponentImpl) component)).get();
                ProvisionChecks.checkNotNull(behaviorSource);
                return behaviorSource;
            }
            case 27: {
                SearchQueryRepository searchQueryRepository =
                        (SearchQueryRepository) MapUseCaseBindingsKt.getSearchQueryRepositoryProvider(((ApplicationComponentImpl) component)).get();
                ProvisionChecks.checkNotNull(searchQueryRepository);
                return searchQueryRepository;
            }
            case 28:
                return MapUseCaseBindingsKt.newUpdateGeoJsonUseCase(((ApplicationComponentImpl) component));
            // Any id outside 0 to 28, negatives included, lands here.
            default:
                return MapUseCaseBindingsKt.waitUntilGeoJsonHaveSaved(((ApplicationComponentImpl) component));
        }
    }
}
