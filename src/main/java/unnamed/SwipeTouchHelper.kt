package unnamed

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * The swipe side of a list's touch helper: the list it is attached to, the callback told of each
 * swiped item and the animations that bring released items back to their place.
 */
class SwipeTouchHelper(val recyclerView: RecyclerView, val callback: ItemTouchHelper.Callback) {

    /** The running and finished recover animations, in the order they were started. */
    val recoverAnimations: MutableList<SwipeViewHolderState> = ArrayList()
}
