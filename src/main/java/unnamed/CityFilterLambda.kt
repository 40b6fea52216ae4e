/*
 * Filters a city list down to the cities whose id is in ids, with task choosing the element type
 * and the return shape.
 */
package unnamed

import ru.galnelio.domain.entity.config.city.City

class CityFilterLambda(
   val ids: Set<Any?>,
   val task: Int
) : (List<*>) -> Any {

   @Suppress("UNCHECKED_CAST")
   override fun invoke(cities: List<*>): Any = when (task) {
      0 -> (cities as List<CityItem>).filter { ids.contains(it.city.cityId) }
      else -> SingleTask.of(
         (cities as List<City>).filter { ids.contains(it.cityId) }
            .sortedWith(SortingComparator(14))
      )
   }
}
