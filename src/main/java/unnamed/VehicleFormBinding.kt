package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.asksira.loopingviewpager.LoopingViewPager

/**
 * Binding of the vehicle form's layout (fragment_edit_vehicle): the scrolling content, the pager of
 * vehicle types (or the fixed type icon), the plate number field with its required-field star, the
 * list of the vehicle's data, the label block and the link that picks a legal entity's vehicle;
 * [vrpField] is the plate number field.
 */
class VehicleFormBinding(
    private val rootView: View,
    val nsView: NestedScrollView,
    val lvpVehicleTypes: LoopingViewPager,
    val icVehicleType: ImageView,
    val etVrp: EditText,
    val icStar: ImageView,
    val rvVehicleDataList: RecyclerView,
    val labelContainer: View,
    val tvSelectLegalEntityVehicle: TextView
) : ViewBinding {

    val vrpField: EditText get() = etVrp

    override fun getRoot(): View = rootView

    companion object {

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): VehicleFormBinding {
            val view = inflater.inflate(R.layout.fragment_edit_vehicle, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        /**
         * Binds the inflated layout; fails naming the first missing view.
         */
        @JvmStatic
        fun bind(view: View): VehicleFormBinding = VehicleFormBinding(
            view,
            ViewFinder.requireChildViewById(view, R.id.ns_view),
            ViewFinder.requireChildViewById(view, R.id.lvp_vehicle_types),
            ViewFinder.requireChildViewById(view, R.id.ic_vehicle_type),
            ViewFinder.requireChildViewById(view, R.id.et_vrp),
            ViewFinder.requireChildViewById(view, R.id.ic_star),
            ViewFinder.requireChildViewById(view, R.id.rv_vehicle_data_list),
            ViewFinder.requireChildViewById(view, R.id.label_container),
            ViewFinder.requireChildViewById(view, R.id.tv_select_legal_entity_vehicle)
        )
    }
}
