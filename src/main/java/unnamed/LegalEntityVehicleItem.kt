package unnamed

import android.view.View
import ru.galnelio.domain.entity.account.Vehicle

/**
 * A vehicle row of a legal entity's vehicles screen, showing the vehicle's [plate] (as the app's plate
 * formatter writes it); a [disabled] row can't be chosen.
 */
class LegalEntityVehicleItem(
    val vehicle: Vehicle,
    val disabled: Boolean,
    private val plate: String = vehicle.vrp.orEmpty(),
) : IdentifiableItem("LegalEntityVehicleItem${vehicle.vrp}") {

    override fun getLayoutId(): Int = R.layout.item_text

    override fun createBinding(view: View): ViewBinding = ItemTextBinding.bind(view)

    override fun bindView(position: Int, viewBinding: ViewBinding) {
        with(viewBinding as ItemTextBinding) {
            textView.text = plate
            root.isEnabled = !disabled
        }
    }

    override fun isSameContent(other: DiffItem): Boolean =
        other is LegalEntityVehicleItem && other.vehicle == vehicle && other.disabled == disabled
}
