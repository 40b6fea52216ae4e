/*
 * Action result carrying city view models and the nearest city's id.
 */
package unnamed

data class SuccessLoadCityList(
    val cityViewModels: List<CityViewModel>,
    val nearestCityId: String
) : ActionResult()
