/*
 * Shows one editable vehicle field as a list row, with a title label and a text input holding the
 * value and hint. getChangePayload puts two flags in a Bundle, and bindWithPayloads reads the
 * first payload so that it refreshes only the parts that changed.
 */
package unnamed

import android.os.Bundle
import android.text.InputType
import android.view.View
import ru.garrotor.fedfeaturevehicles.editvehicle.internal.presentation.viewcontroller.EditVehicleViewController

/**
 * The item id comes from the title's hash, so two fields with the same title get the same id.
 */
class EditVehicleFieldItem(
    val title: String,
    val value: String,
    val hint: String,
    private val viewController: EditVehicleViewController,
) : ListItem(title.hashCode().toLong()) {
    override fun getLayoutRes(): Int =
        VehicleLayoutIds.item_label

    override fun createViewBinding(view: View): EditVehicleFieldBinding {
        return EditVehicleFieldBinding.bind(view)
    }

    // All binding is done by the payload-aware bind below.
    override fun bindViewHolder(position: Int, viewBinding: ViewBinding) {
    }

    override fun bindWithPayloads(binding: ViewBinding, position: Int, payloads: List<Any>) {
        val viewBinding = binding as EditVehicleFieldBinding
        // With no Bundle payload both flags default to true, so a first or full bind sets every
        // view.
        val payloadsBundle = payloads.firstOrNull() as? Bundle ?: Bundle()
        if (payloadsBundle.getBoolean("IS_VALUE_CHANGED", true)) {

            viewBinding.tvTitleLabel.text = title
            viewBinding.textLabel.run {
                inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
                setText(value)
                // This runs on every value rebind, so an empty value is reported again each time
                // it is bound.
                if (value.isEmpty()) viewController.dispatch(EmptyValueMarker)
            }
        }
        if (payloadsBundle.getBoolean("IS_HINT_CHANGED", true)) {
            viewBinding.textLabel.hint = hint
        }
    }

    override fun getChangePayload(newItem: DiffItem): Any? {
        return if (newItem is EditVehicleFieldItem) {
            Bundle().apply {
                // Example: the same value with a new hint gives IS_VALUE_CHANGED false and
                // IS_HINT_CHANGED true, so only the hint is set again.
                putBoolean("IS_VALUE_CHANGED", value != newItem.value)
                putBoolean("IS_HINT_CHANGED", hint != newItem.hint)
            }
        } else null
    }
}
