package unnamed

import androidx.customview.widget.ViewDragHelper

/**
 * The callback of a drag helper (AndroidX [ViewDragHelper]): which view may be captured, how far
 * it may move, and what happens when it is released.
 */
abstract class DragHelperCallback : ViewDragHelper.Callback()
