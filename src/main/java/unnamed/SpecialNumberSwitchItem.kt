/*
 * List item for the special-number switch that binds titles, the listener and the checked state to
 * its view binding. Diffing sends a Bundle payload telling whether either flag changed, so rebinds
 * with no change skip the view work.
 */
package unnamed

import android.os.Bundle
import android.view.View
import android.widget.CompoundButton

class SpecialNumberSwitchItem(
    val isSpecialNumber: Boolean,
    val isSpecialNumberExamples: Boolean,
    private val swSpecialNumberCheckListener: CompoundButton.OnCheckedChangeListener
) : ListItem2(SpecialNumberSwitchItem::class.simpleName.hashCode()) {

    override fun getLayoutId(): Int = R.layout.item_switch_special_number

    override fun createViewHolder(view: View): ItemSwitchSpecialNumberBinding {
        return ItemSwitchSpecialNumberBinding.bind(view)
    }

    override fun bindWithPayloads(binding: ViewBinding, position: Int, payloads: List<Any>) {
        val viewBinding = binding as ItemSwitchSpecialNumberBinding
        val containsChange = payloads.isNotEmpty() && payloads[0] is Bundle

        // With no Bundle payload, as on a full bind, an empty Bundle is used; its missing key
        // defaults to true, so the views are always set.
        val bundle = if (containsChange) payloads[0] as Bundle else Bundle()

        if (bundle.getBoolean("IS_VALUE_CHANGED", true)) {
            with(viewBinding) {
                tvTitleLabel.text = root.resources.getString(R.string.screen_edit_vehicle_special_number)
                tvSubtitleSpecialNumber.text =
                    root.resources.getString(R.string.screen_edit_vehicle_special_number_examples)
                // The listener is set before isChecked, so the checked state set in code below
                // also reaches the listener when it changes the switch.
                swSpecialNumber.setOnCheckedChangeListener(swSpecialNumberCheckListener)
                // Without the examples flag the switch follows isSpecialNumber, checked or unchecked;
                // with it the switch is left as the user set it.
                if (!isSpecialNumberExamples) {
                    swSpecialNumber.isChecked = isSpecialNumber
                }
            }
        }
    }

    override fun getChangePayload(newItem: DiffItem): Any? {
        return when (newItem) {
            is SpecialNumberSwitchItem -> Bundle().apply {
                // Example: old flags (true, false) and new flags (true, true) put true; identical
                // flags put false, and binding then leaves the views untouched.
                putBoolean(
                    "IS_VALUE_CHANGED",
                    isSpecialNumber != newItem.isSpecialNumber || isSpecialNumberExamples != newItem.isSpecialNumberExamples
                )
            }
            else -> null
        }
    }

    override fun onViewRecycled(position: Int, viewBinding: ViewBinding) {
    }
}
