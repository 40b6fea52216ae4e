package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Binding of a vehicle's legal entity row (item_legal_entity_name_vehicle): the marker, the
 * driver's phone and the entity's short name. [kind] is the row's layout variant (1: the row of
 * the vehicles list's nested legal entity list).
 */
class ItemLegalEntityNameVehicleBinding(
    private val rootView: ConstraintLayout,
    val ivMarker: ImageView,
    val tvPhoneNumber: TextView,
    val tvShortName: TextView,
    val kind: Int,
) : LayoutBinding {

    override fun getRoot(): View = rootView
}
