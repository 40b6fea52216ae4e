package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** The empty space at the bottom of a parking's list (a default margin high), below its last row. */
class BottomItem : IdentifiableItem("BottomItem") {

    override fun getLayoutId(): Int = R.layout.list_item_empty_separator

    override fun createBinding(view: View): ViewBinding = ViewBinding { view }

    override fun bindView(position: Int, viewBinding: ViewBinding) {
        val root = viewBinding.root
        root.layoutParams = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            root.resources.getDimensionPixelSize(R.dimen.default_margin)
        )
    }

    override fun isSameContent(other: DiffItem): Boolean = other is BottomItem
}
