package unnamed

import android.graphics.Color

/**
 * The colour that matches of the search query are highlighted with in search results (zone search,
 * CityActionLambda 1): black, as the POI search highlights them (SwitchedLambda); the city's
 * resources name no colour of their own for it.
 */
object SearchHighlight {

    @JvmStatic
    fun color(resourceManager: ResourceManager): Int = Color.BLACK
}
