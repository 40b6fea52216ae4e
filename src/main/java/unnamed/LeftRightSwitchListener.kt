package unnamed

import android.widget.CompoundButton

/**
 * The switch listener of a [LeftRightSwitchAdapter] row (kind 3 of the merged [CheckedChangeRouter]):
 * each change of the switch goes out as its checked state through the item's changesSharedFlow.
 */
class LeftRightSwitchListener(
    private val item: LeftRightSwitchAdapter
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        item.changesSharedFlow.tryEmit(isChecked)
    }
}
