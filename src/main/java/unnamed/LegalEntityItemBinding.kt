package unnamed

import android.view.View
import android.widget.TextView

/**
 * Binding of a legal entity row (item_legal_entity): the driver's phone and the entity's name.
 */
class LegalEntityItemBinding(
    private val rootView: View,
    val tvDriverPhone: TextView,
    val tvText: TextView
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun bind(view: View): LegalEntityItemBinding = LegalEntityItemBinding(
            view,
            ViewFinder.requireChildViewById(view, R.id.tv_driver_phone),
            ViewFinder.requireChildViewById(view, R.id.tv_text)
        )
    }
}
