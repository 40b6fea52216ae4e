package unnamed

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Binding of the layout item_menu_legal_entity_info: the menu's row of the user's legal entity (its name and title). Its item finds the views and hands them over.
 */
class LegalEntityInfoBinding(
    val tvLegalEntityName: TextView,
    val tvLegalEntityTitle: TextView,
    private val rootView: ConstraintLayout,
) : ViewBinding {

    override fun getRoot(): View = rootView
}
