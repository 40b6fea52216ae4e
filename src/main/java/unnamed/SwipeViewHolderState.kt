package unnamed

import androidx.recyclerview.widget.RecyclerView

/**
 * The recover animation of one swiped list item: [skipped] when another animation took over the
 * holder, [finished] once it has ended.
 */
class SwipeViewHolderState(val viewHolder: RecyclerView.ViewHolder) {
    var skipped: Boolean = false
    var finished: Boolean = false
}
