/*
 * Walks a ViewGroup's children by index and allows removal during iteration.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

class ViewGroupIterator(val group: ViewGroup) : MutableIterator<View> {

    var index = 0

    override fun hasNext(): Boolean {
        return index < group.childCount
    }

    override fun next(): View {
        return group.getChildAt(index ++) ?: throw IndexOutOfBoundsException()
    }

    override fun remove() {
        // Requires a prior next(). Stepping index back keeps the shifted child from being skipped.
        group.removeViewAt(-- index)
    }
}
