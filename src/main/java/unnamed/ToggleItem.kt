package unnamed

import android.view.View
import android.widget.Switch
import android.widget.TextView

import ru.galnelio.coreui.view.shadowlayout.CenterItemShadowLayout

class ToggleItem @JvmOverloads constructor(
    internal val id: String,
    internal val toggleItemListener: SettingsScope,
    private val text: String,
    private val checked: Boolean,
    private val enabled: Boolean = true
) : BaseItem() {

    /**
     * Both listeners are replaced on every bind, so a recycled view reports only this item's id.
     */
    override fun bind(position: Int, viewHolder: ViewBinding) {
        val binding = viewHolder as ToggleItemBinding
        binding.title.text = text
        binding.toggle.apply {
            // The checked state is set before this bind attaches its change listener, and with the
            // last bind's listener taken off, so restoring the state reports no change.
            setOnCheckedChangeListener(null)
            isChecked = checked
            isEnabled = enabled
            // Returning false leaves the touch unconsumed, so the switch still handles it and
            // toggles after the listener sees the event.
            setOnTouchListener { v, _ ->
                toggleItemListener.onViewClick(v, this@ToggleItem.id)
                false
            }
            setOnCheckedChangeListener { _, isChecked ->
                toggleItemListener.onToggleChanged(this@ToggleItem.id, isChecked)
            }
        }
    }

    override fun createViewHolder(view: View): ViewBinding {
        return ToggleItemBinding.bind(view)
    }

    override fun getLayoutId(): Int {
        return R.layout.list_item_toggle_text;
    }

    companion object {
        @JvmField
        val viewType = 0
    }
}
