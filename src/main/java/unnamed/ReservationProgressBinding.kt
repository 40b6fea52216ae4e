package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

/**
 * Binding of a screen's layout, made by the screen from its inflated views: the root and the views
 * that the screen uses.
 */
class ReservationProgressBinding(
    private val rootView: ConstraintLayout,
    val clPermissions: ConstraintLayout,
    val ivClosePermissions: ImageView,
    val menuButtons: View,
    val contentRoot: ConstraintLayout,
    val rvItems: RecyclerView,
    val tvMenu: TextView,
    val tvMenuBadge: TextView,
    val tvNoParkingInRadius: TextView,
    val tvRequestPermissions: TextView,
    val tvSearch: TextView,
    val tvVehicles: TextView
) : ViewBinding {

    override fun getRoot(): ConstraintLayout = rootView
}
