/*
 * A list item that shows the vrp text, an info line and a vehicle icon chosen by type and variant.
 * createViewHolder makes the binding for getLayoutId's layout, and bind casts that binding back,
 * so bind needs a binding produced that way.
 */
package unnamed

import android.view.View
import ru.galnelio.domain.entity.account.VehicleType

class EvacuationItem(
    val vrp: String,
    val info: String,
    val type: VehicleType,
    val variant: Int
) : IdentifiableItem() {

    override fun bind(position: Int, viewBinding: ViewBinding) {
        viewBinding as ItemEvacuationBinding
        viewBinding.tvVrpNumber.text = vrp
        viewBinding.tvInfo.text = info
        viewBinding.ivVehicle.setImageBitmap(
            VehicleIcons.getBitmap(
                viewBinding.root.context,
                type,
                variant
            )
        )
    }

    override fun createViewHolder(view: View): ViewBinding = ItemEvacuationBinding.bind(view)

    override fun getLayoutId() = R.layout.item_evacuation
}
