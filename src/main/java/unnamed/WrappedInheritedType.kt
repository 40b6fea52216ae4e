package unnamed

import android.view.View

/**
 * Holds another callback while being one itself; no calls are forwarded here.
 */
class WrappedInheritedType(val inheritedType: DragHelperCallback) : DragHelperCallback() {

    /** Captures no view: nothing is forwarded to [inheritedType]. */
    override fun tryCaptureView(child: View, pointerId: Int): Boolean = false
}
