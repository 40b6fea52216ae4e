package unnamed

import android.widget.CompoundButton

/**
 * The checked-change listener of a legend switch row; [kind] 1 hands the switch's new state to the
 * row's toggle listener (the handicapped filter of the map).
 */
internal class SwitchCheckedChangeListener(
    private val item: SwitchLegendItem,
    private val kind: Int,
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (kind) {
            1 -> item.swCheckListener.onChanged(isChecked)
        }
    }
}
