/*
 * Builds one part of the light map's store on each get(), chosen by index, from the dependency
 * that the single provider gives. Kinds 0 to 2 are action sources and kinds 3 and 4 are side
 * effects.
 */
package unnamed;

import javax.inject.Provider;

import ru.garrotor.fedfeaturemap.maplite.internal.presentation.store.actonsource.ParkingPlacesEnabledActionSource;
import ru.garrotor.fedfeaturemap.maplite.internal.presentation.store.bindactionsource.GetCityLocationBindActionSource;
import ru.garrotor.fedfeaturemap.maplite.internal.presentation.store.bindactionsource.LocationPermissionBindActionSource;
import ru.garrotor.fedfeaturemap.maplite.internal.presentation.store.sideeffect.CenterCitySideEffect;
import ru.garrotor.fedfeaturemap.maplite.internal.presentation.store.sideeffect.RequestLocationPermissionsSideEffect;
import ru.galnelio.domain.usecase.city.GetActualCityUseCase;
import ru.galnelio.domain.usecase.city.GetAuthorizedCityUseCase;
import ru.galnelio.domain.usecase.location.CheckLocationPermissionUseCase;
import ru.galnelio.domain.usecase.location.RequestLocationPermissionUseCase;

/**
 * One-dependency provider of the light map (RepositoryGraph): the index picks which object get()
 * builds from the one provider, as IndexedFactory does for the full map. A new object on every
 * call; nothing is cached here.
 */
public final class SourceAdapter implements Provider {
    public final int index;
    /**
     * The provider is read again on every get(). Its value is then cast to the use case that the
     * chosen case needs.
     */
    public final Provider provider;

    /**
     * The constructor takes the provider first and the index second, which is the reverse of the
     * field order.
     */
    public SourceAdapter(final Provider provider, final int index) {
        this.index = index;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // Only this provider's result is fetched. Each case makes exactly one get() call on it.
        final Provider provider = this.provider;
        switch (index) {
            case 0:
                return new ParkingPlacesEnabledActionSource((GetActualCityUseCase) provider.get());
            case 1:
                // Cases 1 and 3 both cast the dependency to GetAuthorizedCityUseCase. The same
                // kind of provider can therefore serve both.
                return new GetCityLocationBindActionSource((GetAuthorizedCityUseCase) provider.get());
            case 2:
                return new LocationPermissionBindActionSource((CheckLocationPermissionUseCase) provider.get());
            case 3:
                return new CenterCitySideEffect((GetAuthorizedCityUseCase) provider.get());
            case 4:
                return new RequestLocationPermissionsSideEffect((RequestLocationPermissionUseCase) provider.get());
            // Any index outside 0 to 4 throws IllegalArgumentException, and the message names the
            // index.
            default:
                throw new IllegalArgumentException("Unknown index " + index);
        }
    }
}
