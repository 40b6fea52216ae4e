package unnamed;

import javax.inject.Provider;

import ru.garrotor.fedfeaturemap.maplite.internal.presentation.store.actionHandler.BackClickActionHandler;
import ru.garrotor.fedfeaturemap.maplite.internal.presentation.store.actionHandler.OpenSelectingZonesActionHandler;
import ru.garrotor.fedfeaturemap.maplite.internal.presentation.store.actonsource.GetLastKnownUserLocationActionSource;
import ru.galnelio.domain.usecase.location.GetLastLocationUseCase;

/**
 * One-dependency provider of the light map's store parts that StoreFactory2 takes as factories
 * (RepositoryGraph): the index picks which object get() builds from the one provider. A new object
 * on every call.
 */
public final class SourceMapper implements Factory {
    public final int index;
    public final Provider provider;

    public SourceMapper(final Provider provider, final int index) {
        this.index = index;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        final Provider provider = this.provider;
        switch (index) {
            case 27:
                return new BackClickActionHandler((MapLiteOutput) provider.get());
            case 28:
                return new OpenSelectingZonesActionHandler((MapLiteOutput) provider.get());
            case 29:
                return new GetLastKnownUserLocationActionSource((GetLastLocationUseCase) provider.get());
            default:
                throw new IllegalArgumentException("Unknown index " + index);
        }
    }
}
