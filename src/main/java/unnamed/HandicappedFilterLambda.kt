package unnamed

import ru.galnelio.domain.entity.mapitem.MapItem
import ru.galnelio.domain.usecase.mapitem.GetHandicappedFilterUseCase

/**
 * Kind 22, the last step of the full map's item loading: each loaded map item is told whether the
 * handicapped filter is on (the user's switch, in a city that shows spaces for the disabled), which
 * the map draws by; other objects pass as they are.
 */
class HandicappedFilterLambda(
    private val getHandicappedFilterUseCase: GetHandicappedFilterUseCase,
    private val kind: Int
) : (Any?) -> Any? {

    override fun invoke(items: Any?): Any? {
        val enabled = getHandicappedFilterUseCase.isHandicappedFilterEnabled()
        for (item in items as List<*>) {
            if (item is MapItem) item.handicappedFilterEnabled = enabled
        }
        return items
    }
}
