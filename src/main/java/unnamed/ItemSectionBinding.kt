package unnamed

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Binding of the section row layout item_section ([EvacuationSectionItem]): its two text lines.
 */
class ItemSectionBinding(
    private val rootView: LinearLayout,
    val tvEvacuationSubtitle: TextView,
    val tvEvacuationTitle: TextView,
) : ViewBinding {

    override fun getRoot(): View = rootView
}
