package unnamed

import android.view.View
import android.widget.TextView

/**
 * Binding of a legal entity account row (item_legal_entity_account): why the account is
 * disabled, the entity's name and the phone.
 */
class ItemLegalEntityAccountBinding(
    private val rootView: View,
    val tvDisableCauseInfo: TextView,
    val tvLegalentityName: TextView,
    val tvPhone: TextView
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun bind(view: View): ItemLegalEntityAccountBinding = ItemLegalEntityAccountBinding(
            view,
            ViewFinder.requireChildViewById(view, R.id.tv_disable_cause_info),
            ViewFinder.requireChildViewById(view, R.id.tv_legalentity_name),
            ViewFinder.requireChildViewById(view, R.id.tv_phone)
        )
    }
}
