package unnamed

import ru.galnelio.domain.entity.mapobject.MapCoordinates
import ru.galnelio.domain.entity.search.SearchObjectType

/**
 * Steps of the search screen's loads (UseCaseLambda 8 and 9): the available object types, gathered into
 * a list, become one category item per type ([typesMapper]) and the categories' action ([actionMapper]);
 * the last known location becomes the user's location ([locationMapper]).
 */
object SearchLambda {

    @JvmField
    val typesMapper: (Any?) -> Any? = { result ->
        (result as List<*>).flatMap { if (it is List<*>) it else listOf(it) }.map { SearchCategoryItem(it as SearchObjectType) }
    }

    @JvmField
    val actionMapper: (Any?) -> Any? = { SearchCategoriesLoaded(it as List<*>) }

    @JvmField
    val locationMapper: (Any?) -> Any? = { SearchUserLocationChanged(it as MapCoordinates) }
}
