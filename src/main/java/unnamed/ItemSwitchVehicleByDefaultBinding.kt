package unnamed

import android.widget.Switch
import android.widget.TextView

import ru.galnelio.coreui.view.shadowlayout.CenterItemShadowLayout

/**
 * Binding of the vehicle editor's "use by default" row (item_switch_vehicle_by_default): the
 * switch, its title and the shadowed root.
 */
class ItemSwitchVehicleByDefaultBinding(
    val swVehicleByDefault: Switch,
    val tvTitleUseByDefault: TextView,
    val rootView: CenterItemShadowLayout
) : ViewBinding {

    override fun getRoot(): CenterItemShadowLayout = rootView
}
