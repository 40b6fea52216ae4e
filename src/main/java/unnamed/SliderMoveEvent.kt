package unnamed

/** A view's slider (its seek bar) was moved to [position]. */
data class SliderMoveEvent(val position: Int)
