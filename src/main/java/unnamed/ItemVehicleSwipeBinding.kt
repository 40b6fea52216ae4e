package unnamed

import android.view.View
import android.widget.FrameLayout
import com.chauthai.swipereveallayout.SwipeRevealLayout

/**
 * Binding of a swipeable vehicle row (item_vehicle_swipe): the swipe layout itself, the delete
 * button revealed under it and the vehicle row ([itemVehicle]). The adapter binds it by hand.
 */
class ItemVehicleSwipeBinding(
    private val rootView: SwipeRevealLayout,
    val deleteVehicle: FrameLayout,
    val itemVehicle: VehicleItemBinding,
) : LayoutBinding {

    override fun getRoot(): SwipeRevealLayout = rootView
}
