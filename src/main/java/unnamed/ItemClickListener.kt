package unnamed

import android.view.View

/** Told which item of a list was tapped, and the item's view. */
fun interface ItemClickListener {
    fun onItemClick(item: HasId, view: View)
}
