/*
 * Action that carries only a city id as a String.
 */
package unnamed

class OpenCityScreen(
    val cityId: String
): BaseAction2()
