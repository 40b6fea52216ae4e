package unnamed

import android.view.View
import android.view.ViewGroup

/** Binding of a shadow section row: the section's [root] and the binding of the item inside it. */
class ShadowSectionViewHolder(
    private val root: ViewGroup,
    val innerBinding: ViewBinding,
) : ViewBinding {

    override fun getRoot(): View = root
}
