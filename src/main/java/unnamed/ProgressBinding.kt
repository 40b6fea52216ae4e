package unnamed

import android.view.View

/**
 * Binding of the list item layout item_progress: the progress item of a list, shown while the next page loads. The item has no views of its own to reach, only its root.
 */
class ProgressBinding(private val rootView: View) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun bind(view: View): ProgressBinding = ProgressBinding(view)
    }
}
