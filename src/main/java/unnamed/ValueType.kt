package unnamed

import android.view.View

/**
 * What a value position of a phone mask accepts ([accepts]). It sits under [DragHelperCallback]
 * because the mask's ellipsis ([WrappedInheritedType]) wraps its inherited type as one; it never
 * captures a view.
 */
abstract class ValueType : DragHelperCallback() {

    /** Whether [c] may be typed at a position of this type. */
    abstract fun accepts(c: Char): Boolean

    override fun tryCaptureView(child: View, pointerId: Int): Boolean = false
}
