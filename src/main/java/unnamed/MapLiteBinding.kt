package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import com.dd.ShadowLayout

import ru.galnelio.coreui.view.SearchBar
import ru.garrotor.fedfeaturemap.draggableview.internal.DraggablePanelView

/**
 * Binding of a screen's layout, made by the screen from its inflated views: the root and the views
 * that the screen uses.
 */
class MapLiteBinding internal constructor(
    private val rootView: ConstraintLayout,
    val controlContainer: ShadowLayout,
    internal val draggablePanelView: DraggablePanelView,
    val iconLocation: ImageView,
    val iconZoomMinus: ImageView,
    val iconZoomPlus: ImageView,
    val llLocation: ShadowLayout,
    val searchBar: SearchBar,
    val tvDisableMap: TextView
) : ViewBinding {

    override fun getRoot(): ConstraintLayout = rootView
}
