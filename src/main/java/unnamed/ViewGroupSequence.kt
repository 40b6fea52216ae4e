/*
 * Presents a view group as a Sequence of views; each iteration creates a new ViewGroupIterator.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

class ViewGroupSequence(private val group: ViewGroup) : Sequence<View> {
    override fun iterator(): Iterator<View> = ViewGroupIterator(group)
}
