package unnamed

import androidx.recyclerview.widget.RecyclerView

/**
 * The scroll bars drawn over a list that a [MultiScrollListener] (kind 0) keeps in step with the
 * list's scrolling: the tracks' lengths, the smallest thumb, which bars show, the thumbs' offsets
 * and sizes, and the bars' state (0 hidden, 1 shown).
 */
interface ScrollbarController {
    val recyclerView: RecyclerView
    val verticalTrack: Int
    val horizontalTrack: Int
    val minThumb: Int
    var verticalVisible: Boolean
    var horizontalVisible: Boolean
    var verticalOffset: Int
    var verticalThumb: Int
    var horizontalOffset: Int
    var horizontalThumb: Int
    val state: Int
    fun setState(state: Int)
}
