package unnamed

import android.view.View

/**
 * Binding of the list item layout item_shadow_section_footer: the shadowed bottom edge that closes a section of a list. The item has no views of its own to reach, only its root.
 */
class ShadowFooterBinding(private val rootView: View) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun bind(view: View): ShadowFooterBinding = ShadowFooterBinding(view)
    }
}
