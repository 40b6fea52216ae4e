package unnamed

import android.view.View

/**
 * Binding of the list item layout item_empty ([ViewBindingItemAdapter]): the empty list's row. The item reaches no view of
 * its own, only its root.
 */
class EmptyItemBinding(private val rootView: View) : ViewBinding {

    override fun getRoot(): View = rootView
}
