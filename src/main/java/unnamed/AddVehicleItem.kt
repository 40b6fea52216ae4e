/*
 * A list row offering to add a vehicle. Its bind methods do nothing, and creating the view binding
 * gives the normal-mode text a shadow outline.
 */
package unnamed

import android.view.View

class AddVehicleItem :
    ListItem2(1594415185) {

    override fun getChangePayload(newItem: DiffItem): Any? {
        // An item of the same kind gets a non-null payload, and any other item gets null.
        return if (newItem is AddVehicleItem) true else null
    }

    override fun bind(position: Int, viewBinding: ViewBinding) {

    }

    override fun bindWithPayloads(
        viewBinding: ViewBinding,
        position: Int,
        payloads: List<Any>
    ) {

    }

    override fun initializeViewBinding(view: View): ViewBinding {
        return AddCarBinding.bind(view).apply {
            val shadowProvider = ShadowOutlineProvider()
            normalModeText.outlineProvider = shadowProvider
        }
    }

    override fun getLayout(): Int = VehicleLayoutIds.item_add_vehicle
}
