package unnamed;

import ru.garrotor.fedfeaturemap.maplite.internal.presentation.store.bindactionsource.MapClickedBindActionSource;
import ru.garrotor.fedfeaturemap.maplite.internal.presentation.store.sideeffect.MapItemSideEffect;
import ru.garrotor.fedfeaturemap.maplite.internal.presentation.store.sideeffect.NeedMoveToCityLocationWhenPermissionsGrantedSideEffect;
import ru.garrotor.fedfeaturemap.maplite.internal.presentation.store.sideeffect.YandexMapHaveEnabledSideEffect;

/**
 * Factory of a light map store part that needs nothing: one shared instance of this factory per
 * kind (Preconditions.sharedFactory, FactoryDefaults.sharedFactory, RunnableDefaults.defaultRunnableI,
 * InputDefaults.sharedFactory) is handed to every graph; get() builds a new part on each call.
 */
public final class SharedFactory implements Factory {
    public final int kind;

    public SharedFactory(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return new MapClickedBindActionSource();
            case 1:
                return new MapItemSideEffect();
            case 2:
                return new NeedMoveToCityLocationWhenPermissionsGrantedSideEffect();
            case 3:
                return new YandexMapHaveEnabledSideEffect();
            default:
                throw new IllegalArgumentException("Unknown kind " + kind);
        }
    }
}
