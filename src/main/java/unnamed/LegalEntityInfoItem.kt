/*
 * A list item for the corporate account entry of a menu: it builds a binding from the item layout
 * and fills a title and a name depending on how many legal entity records it was given.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import ru.galnelio.domain.entity.legalentity.LegalEntityDriverInfo

class LegalEntityInfoItem(private val legalEntityDriversInfo: List<LegalEntityDriverInfo>) : ListItem2() {
    
    override fun getLayoutId(): Int {
        return LayoutResources3.item_menu_legal_entity_info
    }

    override fun createViewHolder(view: View): ViewBinding {
        // viewId always holds the id being looked up, so when a lookup fails the exception names
        // the first missing view. The root must be a ConstraintLayout once the forward icon is
        // found.
        var viewId = ViewIds.iv_forward
        if (ViewLookup.findChildView(view, viewId) as ImageView? != null) {
            val layout = view as ConstraintLayout
            viewId = ViewIds.tvLegalEntityName
            val nameView = ViewLookup.findChildView(view, viewId) as TextView?
            if (nameView != null) {
                viewId = ViewIds.tvLegalEntityTitle
                val titleView = ViewLookup.findChildView(view, viewId) as TextView?
                if (titleView != null) {
                    return LegalEntityInfoBinding(nameView, titleView, layout)
                }
            }
        }
        val resourceName = view.resources.getResourceName(viewId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun bindViewHolder(position: Int, binding: ViewBinding) {

        val menuBinding = binding as LegalEntityInfoBinding

        // With one record, the name is its legal entity's short name, shown under the singular
        // title, or hidden when empty. With several records, the plural title is shown without a
        // name. With none, nothing is changed.
        when {
            legalEntityDriversInfo.size == 1 -> {
                val legalEntity = legalEntityDriversInfo[0].legalEntity
                val legalEntityName: String = legalEntity?.shortName ?: ""

                if (legalEntityName.isNotEmpty()) {
                    menuBinding.tvLegalEntityTitle.text = menuBinding.root.resources.getString(MenuNavigationIds.menu_navigation_corporate_account)
                    menuBinding.tvLegalEntityName.apply {
                        text = legalEntityName
                        visibility = View.VISIBLE
                    }
                } else {
                    menuBinding.tvLegalEntityName.visibility = View.GONE
                }
            }
            legalEntityDriversInfo.size > 1 -> {
                menuBinding.tvLegalEntityTitle.text = menuBinding.root.resources.getString(MenuNavigationIds.menu_navigation_corporate_accounts)
                menuBinding.tvLegalEntityName.visibility = View.GONE
            }
        }
    }
}
