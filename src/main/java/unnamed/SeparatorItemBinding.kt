package unnamed

import android.view.View

/**
 * Binding of the list item layout list_item_empty_separator ([EmptySeparatorItem]): an empty
 * view that only spaces the rows, so there is nothing to reach but its root.
 */
class SeparatorItemBinding(private val rootView: View) : ViewBinding {

    override fun getRoot(): View = rootView
}
