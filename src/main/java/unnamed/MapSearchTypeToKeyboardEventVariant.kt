package unnamed

import ru.galnelio.coreui.helper.SearchHelper
import ru.galnelio.domain.entity.search.SearchObjectType

/**
 * Turns the type of object that the user searches for into the event of the screen that shows
 * it, named as the search shows it ([SearchHelper.objectTypeDisplayName]): variant 0 is the
 * search screen's [SearchObject], variant 1 the map screen's [SearchType].
 */
class MapSearchTypeToKeyboardEventVariant(
    private val searchHelper: SearchHelper,
    private val variant: Int,
) : (Any?) -> Any {

    override fun invoke(type: Any?): Any {
        val name = searchHelper.objectTypeDisplayName(type as SearchObjectType)
        return when (variant) {
            0 -> SearchObject(name)
            1 -> SearchType(name)
            else -> throw IllegalArgumentException("MapSearchTypeToKeyboardEventVariant variant $variant")
        }
    }
}
