package unnamed

import ru.garrotor.fedfeaturemap.map.internal.presentation.view.MapFragment
import ru.garrotor.fedfeaturemap.map.internal.presentation.viewcontroller.MapViewController

/*
 * The map screen's button clicks under the names its click listener gives them.
 */

/** The zoom-in button: zoom in by one level. */
@JvmField
val ZoomInClicked: ZoomIn = ZoomIn

/** The zoom-out button: zoom out by one level. */
@JvmField
val ZoomOutClicked: ZoomOut = ZoomOut

/** The list button was pressed: the map's objects are asked for as a list. */
object ListClicked : MapAction() {
    override fun toString(): String = "ListClicked"
}

/** The search button was pressed: search opens with [query] filled in (none: empty). */
data class SearchClicked(val query: String?) : MapAction()

/** The view controller of the map screen, as its click listener asks for it. */
fun MapFragment.getViewController(): MapViewController = viewController
