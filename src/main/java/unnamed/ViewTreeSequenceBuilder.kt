/*
 * Builds a lazy sequence that starts with the root view and, when the root is a ViewGroup,
 * continues with whatever viewHierarchySequence yields.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import kotlin.sequences.Sequence
import kotlin.sequences.sequence

class ViewTreeSequenceBuilder(private val rootView: View) {
    fun build(): Sequence<View> = sequence {
        yield(rootView)
        if (rootView is ViewGroup) {
            yieldAll(rootView.viewHierarchySequence())
        }
    }
}
