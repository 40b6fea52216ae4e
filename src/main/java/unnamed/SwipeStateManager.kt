package unnamed

import com.chauthai.swipereveallayout.SwipeRevealLayout

/**
 * Keeps the swipe state of the vehicle rows by plate: which plates may not be swiped open, and the
 * layout each plate is bound to now (rows are recycled, so a layout moves between plates).
 */
class SwipeStateManager {

    private val layouts = HashMap<String, SwipeRevealLayout>()
    private val lockedIds = HashSet<String>()
    private val openedIds = HashSet<String>()

    fun bind(layout: SwipeRevealLayout, id: String) {
        layouts.entries.removeAll { it.value === layout }
        layouts[id] = layout
        layout.setLockDrag(id in lockedIds)
        // A row opened by [open] stays open when it is bound again (a list refreshed while the row slides
        // open gets a new layout for it), as the library's ViewBinderHelper keeps its states.
        if (id in openedIds) layout.open(false)
    }

    /** Locks ([locked] true) or unlocks the swipe of the rows of [ids]. */
    fun updateStates(ids: Array<String>, locked: Boolean) {
        for (id in ids) {
            if (locked) lockedIds.add(id) else lockedIds.remove(id)
            layouts[id]?.setLockDrag(locked)
        }
    }

    /** Opens the row of [id] (its swipe actions shown), animated. */
    fun open(id: String) {
        openedIds.add(id)
        layouts[id]?.open(true)
    }

    /** Closes the row of [id] at once, without animation. */
    fun resetState(id: String) {
        openedIds.remove(id)
        layouts[id]?.close(false)
    }
}
