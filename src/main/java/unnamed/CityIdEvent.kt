package unnamed

/**
 * This carries only the city id, as a String.
 */
class CityIdEvent(
    val cityId: String
) : DragHelperCallback()
