package unnamed

import android.view.View
import android.view.ViewGroup

/** Every descendant of this group, depth first, each view before its own children. */
fun ViewGroup.viewHierarchySequence(): Sequence<View> = sequence {
    for (i in 0 until childCount) {
        val child = getChildAt(i)
        yield(child)
        if (child is ViewGroup) {
            yieldAll(child.viewHierarchySequence())
        }
    }
}
