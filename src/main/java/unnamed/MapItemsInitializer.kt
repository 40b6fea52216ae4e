/*
 * Configures a data loader for map items: the five use cases go to a binding factory, and the
 * loader is tied to the map-items store key and bind-action key.
 */
package unnamed

import ru.garrotor.fedfeaturemap.map.internal.domain.GetMapItemUseCase
import ru.galnelio.domain.usecase.config.GetConfigLocalUseCase
import ru.galnelio.domain.usecase.mapitem.GetHandicappedFilterUseCase
import ru.galnelio.domain.usecase.mapitem.GetMapBoundsUseCase
import ru.galnelio.domain.usecase.settings.GetShowCongestionUseCase

/**
 * The factory receives the use cases in a different order from this constructor, with bounds
 * before map items, so the factory's parameter order decides which is which.
 */
class MapItemsInitializer(
    getMapItemUseCase: GetMapItemUseCase,
    getMapBoundsUseCase: GetMapBoundsUseCase,
    getConfigLocalUseCase: GetConfigLocalUseCase,
    getShowCongestionUseCase: GetShowCongestionUseCase,
    getHandicappedFilterUseCase: GetHandicappedFilterUseCase
) :
    DataLoader(
        coroutineContext = MapStoreKey.mapItems,
        worker = IntentedBindingFactory(
            getMapBoundsUseCase,
            getMapItemUseCase,
            getConfigLocalUseCase,
            getShowCongestionUseCase,
            getHandicappedFilterUseCase,
            6
        ),
        noReturnAction = BindActionKeys.MAP_ITEMS
    )
