/*
 * Forwards a compound button's checked change to the target chosen by kind: a Chip's i listener if
 * it is set, a SwitchLegendItem listener, a ToggleItem listener with its id, or, for any other
 * kind, a LeftRightSwitchAdapter's change flow.
 */
package unnamed

import android.widget.CompoundButton

import com.google.android.material.chip.Chip

class CheckedChangeRouter(
    private val target: Any,
    private val kind: Int
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        // target is cast to the type that kind implies, so a mismatched pair throws
        // ClassCastException on the first change.
        when (kind) {
            0 -> {
                (target as Chip).i?.onCheckedChanged(button, isChecked)
            }
            1 -> {
                (target as SwitchLegendItem).run {
                    listener.onSwitchChanged(isChecked)
                }
            }
            2 -> {
                (target as ToggleItem).run {
                    toggleItemListener.onToggle(id, isChecked)
                }
            }
            else -> {
                (target as LeftRightSwitchAdapter).run {
                    changesSharedFlow.emitChange(isChecked)
                }
            }
        }
    }
}
