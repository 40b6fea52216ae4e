/*
 * Builds one map screen object on each get() call from a single injected provider, choosing the
 * constructor by index, from 11 to 26. The provider's value is cast to the type that the index
 * needs. A provider paired with the wrong index therefore throws ClassCastException at get() time,
 * not when this factory is constructed. Nothing is cached: each get() calls provider.get() and a
 * constructor again, so callers receive a new instance every time.
 */
package unnamed;

import javax.inject.Provider;

import ru.garrotor.fedfeaturemap.map.internal.domain.MapItemToMapElementsConverter;
import ru.garrotor.fedfeaturemap.map.internal.domain.MapsCoordinateToWorldCoordinateConverter;
import ru.garrotor.fedfeaturemap.map.internal.presentation.store.actionHandler.LegendClickActionHandler;
import ru.garrotor.fedfeaturemap.map.internal.presentation.store.actonsource.FreeSpacesActionSource;
import ru.garrotor.fedfeaturemap.map.internal.presentation.store.actonsource.GetLastKnownUserLocationActionSource;
import ru.garrotor.fedfeaturemap.map.internal.presentation.store.actonsource.HandicappedFilterActionSource;
import ru.garrotor.fedfeaturemap.map.internal.presentation.store.actonsource.PaddingLogoMapActionSource;
import ru.garrotor.fedfeaturemap.map.internal.presentation.store.actonsource.ParkingPlacesEnabledActionSource;
import ru.garrotor.fedfeaturemap.map.internal.presentation.store.bindactionsource.ClickMapObjectBindActionSource;
import ru.garrotor.fedfeaturemap.map.internal.presentation.store.bindactionsource.ClickReservationBindActionSource;
import ru.garrotor.fedfeaturemap.map.internal.presentation.store.bindactionsource.GetCityLocationBindActionSource;
import ru.garrotor.fedfeaturemap.map.internal.presentation.store.bindactionsource.LocationPermissionBindActionSource;
import ru.garrotor.fedfeaturemap.map.internal.presentation.store.bindactionsource.MapClickedBindActionSource;
import ru.garrotor.fedfeaturemap.map.internal.presentation.store.bindactionsource.SearchBindActionSource;
import ru.garrotor.fedfeaturemap.map.internal.presentation.store.bindactionsource.SelectedMapObjectProgrammaticallyBindActionSource;
import ru.garrotor.fedfeaturemap.map.internal.presentation.store.sideeffect.CenterCitySideEffect;
import ru.garrotor.fedfeaturemap.map.internal.presentation.store.sideeffect.RequestLocationPermissionsSideEffect;
import ru.galnelio.domain.sync.freespaces.GetParkOutTimestampsUseCase;
import ru.galnelio.domain.usecase.city.GetActualCityUseCase;
import ru.galnelio.domain.usecase.city.GetAuthorizedCityUseCase;
import ru.galnelio.domain.usecase.location.CheckLocationPermissionUseCase;
import ru.galnelio.domain.usecase.location.GetLastLocationUseCase;
import ru.galnelio.domain.usecase.location.RequestLocationPermissionUseCase;
import ru.galnelio.domain.usecase.mapitem.GetHandicappedFilterUseCaseObservable;
import ru.galnelio.domain.usecase.reservation.GetReservationLocalByIdUseCase;

/**
 * One-dependency provider of the map screen: the index picks which object get() builds from the
 * one provider (MapComponentImpl pairs each index with the provider of the matching type). A new
 * object on every call; nothing is cached here.
 */
public final class IndexedFactory implements Provider {
    /**
     * Set at construction. Only 11 through 26 are handled; any other value passes the constructor
     * but throws on every get().
     */
    public final int index;
    /**
     * The type of this provider's value must match what the index's case casts to. For example,
     * indexes 12, 18, 19 and 22 all need a MapController.
     */
    public final Provider provider;

    /**
     * The parameters come in the order provider, then index, which is the reverse of the field
     * order.
     */
    public IndexedFactory(final Provider provider, final int index) {
        this.index = index;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // Each case below calls provider.get() exactly once, so one get() here makes exactly one
        // call to the injected provider.
        final Provider provider = this.provider;
        // Example: index 18 with a MapController provider yields a new
        // ClickMapObjectBindActionSource that wraps that controller. Index 12 with the same
        // provider yields a LegendClickActionHandler instead.
        switch (index) {
            case 11:
                return new MapItemToMapElementsConverter((MapsCoordinateToWorldCoordinateConverter) provider.get());
            case 12:
                return new LegendClickActionHandler((MapController) provider.get());
            case 13:
                return new FreeSpacesActionSource((GetParkOutTimestampsUseCase) provider.get());
            case 14:
                return new GetLastKnownUserLocationActionSource((GetLastLocationUseCase) provider.get());
            case 15:
                return new HandicappedFilterActionSource((GetHandicappedFilterUseCaseObservable) provider.get());
            case 16:
                return new PaddingLogoMapActionSource((PaddingLogoMapRepository) provider.get());
            case 17:
                return new ParkingPlacesEnabledActionSource((GetActualCityUseCase) provider.get());
            case 18:
                return new ClickMapObjectBindActionSource((MapController) provider.get());
            case 19:
                return new ClickReservationBindActionSource((MapController) provider.get());
            // Indexes 20 and 25 both take GetAuthorizedCityUseCase, so one provider can back
            // either; the index alone decides which class is built.
            case 20:
                return new GetCityLocationBindActionSource((GetAuthorizedCityUseCase) provider.get());
            case 21:
                return new LocationPermissionBindActionSource((CheckLocationPermissionUseCase) provider.get());
            case 22:
                return new MapClickedBindActionSource((MapController) provider.get());
            case 23:
                return new SearchBindActionSource((SearchQueryRepository) provider.get());
            case 24:
                return new SelectedMapObjectProgrammaticallyBindActionSource((GetReservationLocalByIdUseCase) provider.get());
            case 25:
                return new CenterCitySideEffect((GetAuthorizedCityUseCase) provider.get());
            case 26:
                return new RequestLocationPermissionsSideEffect((RequestLocationPermissionUseCase) provider.get());
            // Any index outside 11 to 26, negatives included, lands here and throws
            // IllegalArgumentException with the index in its message.
            default:
                throw new IllegalArgumentException("Unknown index " + index);
        }
    }
}
