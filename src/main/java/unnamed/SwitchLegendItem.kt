/*
 * Legend row with a label, an icon and a switch; the text's hash is passed to ListItem. All
 * binding is in bindWithPayloads, because bindViewBinding does nothing. For another
 * SwitchLegendItem, getChangePayload returns a Bundle that flags whether the checked state
 * changed. The payload branch resets the switch only when that flag is set and leaves the label
 * untouched.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.annotation.DrawableRes
import androidx.viewbinding.ViewBinding

internal class SwitchLegendItem(
    private val text: String,
    @DrawableRes private val iconRes: Int,
    private val checked: Boolean,
    val swCheckListener: ToggleHandler
) : ListItem(text.hashCode()) {

    override fun getLayoutRes(): Int {
        return R.layout.item_legend_switch
    }

    override fun createViewBinding(rootView: View): ViewBinding =
        ItemLegendSwitchBinding.bind(rootView)

    override fun bindViewBinding(position: Int, viewBinding: ViewBinding) {
        Unit
    }

    override fun bindWithPayloads(
        viewBinding: ViewBinding,
        position: Int,
        payloads: List<Any>
    ) {
        with(viewBinding as ItemLegendSwitchBinding) {
            // A Bundle payload means a partial update that rebinds only icon and listener; any other
            // case rebinds text, icon, switch and listener.
            val bundle =
                if (payloads.isNotEmpty() && payloads.first() is Bundle) {
                    ivLegend.setImageResource(iconRes)
                    swLegend.setOnCheckedChangeListener(SwitchCheckedChangeListener(this@SwitchLegendItem, 1))
                    payloads.first() as Bundle
                } else {
                    tvLegend.text = text
                    ivLegend.setImageResource(iconRes)

                    with(swLegend) {
                        isChecked = checked
                        setOnCheckedChangeListener(SwitchCheckedChangeListener(this@SwitchLegendItem, 1))
                    }
                    Bundle()
                }

            // A missing key defaults to true, so a full bind sets isChecked again. A payload
            // holding false keeps the switch's current state: with checked true before and after,
            // the flag is false and the switch is untouched.
            val checkedCurrentState =
                bundle.getBoolean(IS_CHECKED_CHANGE, true)

            if (checkedCurrentState) {
                swLegend.isChecked = checked
            }
        }
    }

    override fun getChangePayload(newItem: DiffItem): Any? {
        // A Bundle is returned for every SwitchLegendItem, even when checked is unchanged, in
        // which case the flag is false.
        return if (newItem is SwitchLegendItem) {
            Bundle().apply {
                putBoolean(
                    IS_CHECKED_CHANGE,
                    checked != newItem.checked
                )
            }
        } else {
            null
        }
    }

    companion object {
        private const val IS_CHECKED_CHANGE = "is_checked_change"
    }
}
