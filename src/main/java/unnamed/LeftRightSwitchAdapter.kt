/*
 * List item with a single switch. createBinding looks up the switch and a left text view, and
 * fails with the resource name of the view it could not find. bind sets the checked state with the
 * listener removed. bindWithPayloads does the same, then attaches a LeftRightSwitchListener that
 * emits through changesSharedFlow. getChangePayload reports whether the checked state changed.
 */
package unnamed

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

data class LeftRightSwitchAdapter(
    private val leftText: String,
    private val isChecked: Boolean,
    val changesSharedFlow: ChangesFlow
) : IdentifiableItem("LeftRightSwitchAdapter$leftText") {

    private val changeKey = "is_right_change"

    override fun getLayoutId() = LayoutIds.item_left_right_switch

    override fun createBinding(view: View): ViewBinding {
        val rootView = view as ConstraintLayout
        var viewId = ViewIds.switch_right
        val switchRight: SwitchCompat? = ViewFinder.findChildViewById(view, viewId)
        if (switchRight != null) {
            viewId = ViewIds.tv_left
            val tvLeft: TextView? = ViewFinder.findChildViewById(view, viewId)
            if (tvLeft != null) {
                return LeftRightSwitchBinding(rootView, switchRight)
            }
        }
        // viewId still holds the last id looked up, so the message names the view that was absent.
        val resourceName = view.resources.getResourceName(viewId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun getChangePayload(newItem: DiffItem): Any? = if (newItem is LeftRightSwitchAdapter) {
        Bundle().apply {
            // For example, old false and new true store true under the key; an unchanged state
            // stores false.
            putBoolean(changeKey, newItem.isChecked != isChecked)
        }
    } else {
        null
    }

    override fun bind(position: Int, viewBinding: ViewBinding) {
        viewBinding as LeftRightSwitchBinding
        // Removing the listener first keeps the isChecked assignment in code from being reported
        // as a user change.
        viewBinding.switchCompat.setOnCheckedChangeListener(null)
        viewBinding.switchCompat.isChecked = isChecked
    }

    override fun bindWithPayloads(viewBinding: ViewBinding, position: Int, payloads: List<Any>) {
        viewBinding as LeftRightSwitchBinding

        viewBinding.switchCompat.setOnCheckedChangeListener(null)
        viewBinding.switchCompat.isChecked = isChecked
        // The listener emits the checked state through changesSharedFlow.
        viewBinding.switchCompat.setOnCheckedChangeListener(LeftRightSwitchListener(this))
    }
}
