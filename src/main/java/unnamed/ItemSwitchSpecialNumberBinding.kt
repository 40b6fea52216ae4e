package unnamed

import android.view.View
import android.widget.CompoundButton
import android.widget.TextView

/**
 * Binding of the vehicle editor's "special number" row (item_switch_special_number): its title,
 * the examples subtitle and the switch.
 */
class ItemSwitchSpecialNumberBinding(
    private val rootView: View,
    val tvTitleLabel: TextView,
    val tvSubtitleSpecialNumber: TextView,
    val swSpecialNumber: CompoundButton
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun bind(view: View): ItemSwitchSpecialNumberBinding = ItemSwitchSpecialNumberBinding(
            view,
            ViewFinder.requireChildViewById(view, R.id.tv_title_label),
            ViewFinder.requireChildViewById(view, R.id.tv_subtitle_special_number),
            ViewFinder.requireChildViewById(view, R.id.sw_special_number)
        )
    }
}
