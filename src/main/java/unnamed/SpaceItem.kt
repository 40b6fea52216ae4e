/*
 * Makes a blank list row whose height is set from spaceDp at bind time.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

/**
 * An empty row of [spaceDp] density-independent pixels that spaces the rows around it.
 */
class SpaceItem(val spaceDp: Int) : ListItem() {

    override fun getLayoutId(): Int = LayoutIds.item_empty_separator

    override fun createBinding(view: View): ViewBinding = ViewBinding { view }

    override fun bind(position: Int, viewBinding: ViewBinding) {
        val root = viewBinding.root
        // A root without layout params gets full-width RecyclerView params. Their zero height is
        // replaced on the next line.
        val params = root.layoutParams ?: RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0)
        params.height = DimensionUtils.dpToPx(spaceDp, root.context)
        root.layoutParams = params
    }

    /**
     * Two spacers count as equal in content only when they have the same spaceDp.
     */
    override fun isSameContent(other: DiffItem): Boolean = other is SpaceItem && other.spaceDp == spaceDp
}
