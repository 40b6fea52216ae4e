/*
 * Hands the light map the objects it needs, each taken from or built on the application component.
 * switchId and component are set once in the constructor, and every get() call runs the switch
 * again. Some cases build a new use case on each call, some return what the component's providers
 * or getters give, and some delegate to binding functions. A switchId outside 0 to 21 makes get()
 * throw rather than return null.
 */
package unnamed;

import javax.inject.Provider;

import ru.garrotor.fedfeaturemap.map.internal.domain.MapItemToMapElementsConverter;
import ru.garrotor.fedfeaturemap.map.internal.domain.MapsCoordinateToWorldCoordinateConverter;
import ru.garrotor.fedfeaturemap.maplite.internal.presentation.domain.GetMapLiteItemParkingUseCase;
import ru.garrotor.fedfeaturemap.maplite.internal.presentation.domain.GetMapLiteItemUseCase;
import ru.galnelio.domain.usecase.location.CheckLocationEnableUseCase;
import ru.galnelio.domain.usecase.location.RequestLocationPermissionUseCase;
import ru.galnelio.domain.usecase.location.RequestLocationSettingsUseCase;
import ru.galnelio.domain.usecase.mapitem.ClearMapCacheUseCase;
import ru.galnelio.domain.usecase.mapitem.GetMapBoundsUseCase;
import ru.galnelio.domain.usecase.mapitem.WaitUntilMapItemsCollectionSizeGreaterThanZeroUseCase;
import ru.galnelio.domain.usecase.quadkey.GetVersionCodeUseCase;

/**
 * The light map's (RepositoryGraph's) provider of what it takes from the application component:
 * the id picks which object get() gives, as SwitchingUseCaseProvider does for the full map. Ids
 * follow the dependencies' names in order (0 checkLocationEnable ... 21
 * waitUntilMapItemsCollectionSizeGreaterThanZero). Use cases are built fresh on each call; what
 * the component's own providers return may be shared.
 */
public final class RepositoryModuleSource implements Provider {
    public final int switchId;
    /**
     * This field is typed as the interface, but get() casts it to ApplicationComponentImpl on
     * every call. Any other implementation fails with ClassCastException on the first get(), not
     * at construction.
     */
    public final MapLiteDependencies component;

    public RepositoryModuleSource(MapLiteDependencies component, int switchId) {
        this.switchId = switchId;
        this.component = component;
    }

    @Override
    public final Object get() {
        // Every branch casts to ApplicationComponentImpl (it implements MapLiteDependencies).
        ApplicationComponentImpl app = (ApplicationComponentImpl) component;
        switch (switchId) {
            case 0:
                // Builds a new use case on each call over whatever the component's device settings
                // provider currently returns.
                return new CheckLocationEnableUseCase(
                        (DeviceSettingsRepository) app.deviceSettingsRepositoryProvider.get());
            case 1:
                return MapBindingsKt.checkLocationPermission(app);
            case 2:
                return new ClearMapCacheUseCase((GeoJsonRepository) app.getGeoJsonRepositoryProvider().get());
            case 3: {
                DeviceManager deviceManager = (DeviceManager) MapBindingsKt.getDeviceManagerProvider(app).get();
                // Cases 3, 4, 7 and 15 pass their object through ProvisionChecks.checkNotNull
                // before returning it; the other cases return their value directly.
                ProvisionChecks.checkNotNull(deviceManager);
                return deviceManager;
            }
            case 4: {
                DraggableListenersModificator modificator =
                        (DraggableListenersModificator) app.draggableListenersModificator.get();
                ProvisionChecks.checkNotNull(modificator);
                return modificator;
            }
            case 5:
                // Cases 5 and 6 return the component's own objects, so whether they are shared is
                // up to the component.
                return app.getActualCity();
            case 6:
                return app.getAuthorizedCityUseCase();
            case 7: {
                ErrorHandler errorHandler = app.getErrorHandler();
                ProvisionChecks.checkNotNull(errorHandler);
                return errorHandler;
            }
            case 8:
                return MapBindingsKt.getLastLocation(app);
            case 9:
                return new GetMapBoundsUseCase(app.getApplicationConfig());
            case 10:
                // Cases 10 and 11 both call newMapLiteItemParking. Case 11 therefore gets its own
                // parking use case, not the one case 10 returned to another caller.
                return newMapLiteItemParking(app);
            case 11:
                return new GetMapLiteItemUseCase(
                        (GeoJsonRepository) app.getGeoJsonRepositoryProvider().get(), newMapLiteItemParking(app));
            case 12:
                return StartBindingsKt.getParkingById(app);
            case 13:
                return new GetVersionCodeUseCase((QuadKeyRepository) app.quadKeyRepositoryProvider.get());
            case 14:
                // Each call builds a new converter together with a new coordinate converter;
                // nothing is cached here.
                return new MapItemToMapElementsConverter(new MapsCoordinateToWorldCoordinateConverter());
            case 15: {
                // The light map's output (back, open the selection of zones): no implementation of
                // MapLiteOutput is bound in the application component yet.
                MapLiteOutput output = MapBindingsKt.getMapLiteOutput(app);
                ProvisionChecks.checkNotNull(output);
                return output;
            }
            case 16:
                // The one holder of the parking chosen on the map, shared by the screens that ask for it.
                return app.scoped("parkingOutputRepository", ParkingOutputHolder::new);
            case 17:
                // Cases 17 and 18 read the same LocationStorage provider, so they share whatever
                // that provider hands out.
                return new RequestLocationPermissionUseCase(
                        (LocationStorage) MapBindingsKt.getLocationStorageProvider(app).get());
            case 18:
                return new RequestLocationSettingsUseCase(
                        (LocationStorage) MapBindingsKt.getLocationStorageProvider(app).get());
            case 19:
                return MapUseCaseBindingsKt.newUpdateGeoJsonUseCase(app);
            case 20:
                return MapUseCaseBindingsKt.waitUntilGeoJsonHaveSaved(app);
            case 21:
                return new WaitUntilMapItemsCollectionSizeGreaterThanZeroUseCase(
                        (MapItemsRepository) app.mapItemsRepositoryProvider.get());
            default:
                // Reaching this means the id was not one of 0 to 21; the message carries the id to
                // show which caller passed it.
                throw new IllegalArgumentException("Unknown id " + switchId);
        }
    }

    /**
     * Builds the parking use case shared by cases 10 and 11 from the parkings repository provider
     * and the component's authorized city use case.
     */
    private static GetMapLiteItemParkingUseCase newMapLiteItemParking(ApplicationComponentImpl app) {
        return new GetMapLiteItemParkingUseCase(
                (ParkingRepository) StartBindingsKt.getParkingsRepositoryProvider(app).get(),
                app.getAuthorizedCityUseCase());
    }
}
