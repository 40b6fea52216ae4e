package unnamed

import android.view.View

/**
 * Binding of the list item layout footer_item ([ViewBindingItemAdapter]): the list's footer. The item reaches no view of
 * its own, only its root.
 */
class FooterItemBinding(private val rootView: View) : ViewBinding {

    override fun getRoot(): View = rootView
}
