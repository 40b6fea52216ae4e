package unnamed

/**
 * Action result that carries a CityViewModel to be hidden.
 */
data class HideCity (

        val cityViewModel: CityViewModel

) : ActionResult()
