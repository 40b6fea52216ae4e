package unnamed

import androidx.recyclerview.widget.RecyclerView

/**
 * The swipe side of a list's touch helper: the list it is attached to and the animations that
 * bring released items back to their place.
 */
class SwipeTouchHelper(val recyclerView: RecyclerView) {

    /** The running and finished recover animations, in the order they were started. */
    val recoverAnimations: MutableList<SwipeViewHolderState> = ArrayList()
}
