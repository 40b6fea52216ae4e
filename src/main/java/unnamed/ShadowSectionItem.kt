/*
 * List item whose view type picks a progress row, a shadow footer or a shadow header; the type
 * drives id, layout and binding, so the when blocks must stay in step.
 */
package unnamed

import android.view.View

class ShadowSectionItem(val viewType: Int) :
    ListItem2(
        when (viewType) {
            /**
             * Footer and header use fixed ids; every other type, including progress, shares the
             * hash of the class simple name.
             */
            VIEW_TYPE_FOOTER -> -105883729
            VIEW_TYPE_HEADER -> 548214397
            else -> ShadowSectionItem::class.java.simpleName.hashCode()
        }
    ), GroupieItem {
    companion object {
        const val VIEW_TYPE_PROGRESS = 0
        const val VIEW_TYPE_FOOTER = 1
        const val VIEW_TYPE_HEADER = 2
    }

    // Any type other than progress or footer falls back to the header layout and binding.
    override fun getLayout(): Int =
        when (viewType) {
            VIEW_TYPE_PROGRESS -> R.layout.item_progress
            VIEW_TYPE_FOOTER -> R.layout.item_shadow_section_footer
            else -> R.layout.item_shadow_section_header
        }

    override fun bind(position: Int, viewBinding: ViewBinding) {
        when (viewType) {
            VIEW_TYPE_PROGRESS -> viewBinding as ProgressBinding
            VIEW_TYPE_FOOTER -> viewBinding as ShadowFooterBinding
            else -> viewBinding as ShadowHeaderBinding
        }
    }

    override fun createBinding(view: View): ViewBinding =
        when (viewType) {
            VIEW_TYPE_PROGRESS -> ProgressBinding.bind(view)
            VIEW_TYPE_FOOTER -> ShadowFooterBinding.bind(view)
            else -> ShadowHeaderBinding.bind(view)
        }
}
