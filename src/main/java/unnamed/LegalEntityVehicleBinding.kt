package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView

/**
 * Binding of a legal entity's vehicle row (item_legal_entity_vehicle): the type icon, the plate,
 * the vehicle's label, the "added" badge and the selection check.
 */
class LegalEntityVehicleBinding(
    private val rootView: View,
    val ivVehicleType: ImageView,
    val vrpField: TextView,
    val info: TextView,
    val added: TextView,
    val check: ImageView,
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun bind(view: View): LegalEntityVehicleBinding =
            LegalEntityVehicleBinding(
                view,
                ViewFinder.requireChildViewById(view, R.id.iv_vehicle_type),
                ViewFinder.requireChildViewById(view, R.id.vrp_field),
                ViewFinder.requireChildViewById(view, R.id.info),
                ViewFinder.requireChildViewById(view, R.id.added),
                ViewFinder.requireChildViewById(view, R.id.check),
            )
    }
}
