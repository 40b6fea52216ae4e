package unnamed

import android.view.View

/**
 * Binding of the list item layout progress_item ([ViewBindingItemAdapter]): the list's loading row (its placeholder elements are only checked to be there). The item reaches no view of
 * its own, only its root.
 */
class ProgressItemBinding(private val rootView: View) : ViewBinding {

    override fun getRoot(): View = rootView
}
