/*
 * List item that shows a single switch for using a vehicle by default. It builds its view binding
 * by hand from two child views. On each bind it sets the title, listener and checked state, unless
 * the diff payload says the value did not change.
 */
package unnamed

import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import android.widget.Switch
import android.widget.TextView

import ru.galnelio.coreui.view.shadowlayout.CenterItemShadowLayout

/**
 * The item id is the hash of the class's simple name, so every instance of this item has the same
 * id.
 */
internal class VehicleByDefaultSwitchItem(
    val checked: Boolean,
    swVehicleByDefaultCheckListener: EditVehicleCheckListener
) : ListItem2(VehicleByDefaultSwitchItem::class.simpleName.hashCode()) {

    /**
     * Stored as the platform listener interface. The same listener is reattached on every full
     * bind.
     */
    val checkedChangeListener: CompoundButton.OnCheckedChangeListener = swVehicleByDefaultCheckListener

    override fun getLayoutRes(): Int {
        return VehicleLayoutIds.item_switch_vehicle_by_default
    }

    /**
     * Looks up the switch first, then the title. If either is missing, it throws a
     * NullPointerException naming that view's resource. The root view must be a
     * CenterItemShadowLayout, or the cast fails.
     */
    override fun createViewBinding(view: View): ViewBinding {
        // holds the id of the view that is looked up last, for the error message
        var missingId = ViewIds5.sw_vehicle_by_default
        val sw = SharedUtils.findChildViewById(view, missingId) as Switch?
        if (sw != null) {
            missingId = ViewIds5.tv_title_use_by_default
            val tvVehicleByDefault = SharedUtils.findChildViewById(view, missingId) as TextView?
            if (tvVehicleByDefault != null) {
                val root = ItemSwitchVehicleByDefaultBinding(
                    sw,
                    tvVehicleByDefault,
                    view as CenterItemShadowLayout
                )
                return root
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun bindWithPayloads(viewBinding: ViewBinding, position: Int, payloads: List<Any>) {
        viewBinding as ItemSwitchVehicleByDefaultBinding
        // A missing or non-Bundle payload becomes an empty Bundle. The flag then defaults to true,
        // so a first bind always fills the view.
        val args = payloads.getOrNull(0) as? Bundle ?: Bundle()
        val isNeedChange = args.getBoolean("IS_VALUE_CHANGED", true)
        if (isNeedChange) {
            viewBinding.tvTitleUseByDefault.text = viewBinding.rootView.resources.getString(StringRes3.screen_edit_vehicle_use_by_default)
            viewBinding.swVehicleByDefault.setOnCheckedChangeListener(checkedChangeListener)
            // The listener is attached before isChecked is set, so this assignment calls the
            // listener whenever the switch's current state differs from checked.
            viewBinding.swVehicleByDefault.isChecked = checked
        }
    }

    override fun getChangePayload(newItem: DiffItem): Any? {
        var changePayload: Bundle? = null
        if (newItem is VehicleByDefaultSwitchItem) {
            changePayload = Bundle()
            // The flag is true only when the checked values differ. For example, old true and new
            // false gives true, so the item rebinds; equal values give false, so the bind is
            // skipped. Any other item type gets a null payload.
            changePayload.putBoolean("IS_VALUE_CHANGED", this.checked == newItem.checked.not())
        }
        return changePayload
    }

    override fun onViewRecycled(
        position: Int,
        viewBinding: ViewBinding
    ) {
        viewBinding as ItemSwitchVehicleByDefaultBinding
    }
}
