package unnamed

import android.view.View

/**
 * Binding of the list item layout item_shadow_section_header: the shadowed top edge that opens a section of a list. The item has no views of its own to reach, only its root.
 */
class ShadowHeaderBinding(private val rootView: View) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun bind(view: View): ShadowHeaderBinding = ShadowHeaderBinding(view)
    }
}
