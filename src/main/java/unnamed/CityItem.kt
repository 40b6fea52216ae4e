package unnamed

import ru.galnelio.domain.entity.config.city.City

/**
 * A city in a list of cities: the [city] itself, its id, and its [position] in the list's own
 * order (SortingComparator 9 sorts by position, 10 by the city's title).
 */
interface CityItem {
    val city: City
    val cityId: String
    val position: Int
}
