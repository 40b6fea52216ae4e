/*
 * Action value that holds a city name, a phone and a business name together.
 */
package unnamed

data class DataChangeAction(
    val cityName: String,
    val phone: String,
    val businessName: String,
) : ActionBase2()
