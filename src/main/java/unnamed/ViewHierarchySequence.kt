/*
 * Yields each child before its subtree, in child index order. The root group itself is never
 * yielded.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

// Depth-first sequence of all descendant views.
fun ViewGroup.viewHierarchy(): Sequence<View> = sequence {
    for (i in 0 until childCount) {
        val child = getChildAt(i)
        yield(child)
        if (child is ViewGroup) yieldAll(child.viewHierarchy())
    }
}
