package unnamed

/**
 * Action result that carries a City2 to be hidden.
 */
data class HideCity (

        val cityViewModel: City2

) : ActionResult()
