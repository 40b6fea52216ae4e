package unnamed

/**
 * Listener of the events of the map screen's views (the draggable panel, its menu, players): each
 * implementation publishes the events it deals with into its own stream and takes the others as
 * nothing happened, so every event has an empty default here.
 */
interface ViewEventsListener {
    /** The draggable panel's state (a BottomSheetBehavior state) changed. */
    fun onStateChanged(state: Int) {}

    fun onPositionChanged(position: Int) {}

    fun onOffsetChanged(offset: Float) {}

    fun onDragStart() {}

    fun onDragEnd() {}

    fun onDragCancel() {}

    fun onItemChanged(item: Int) {}

    /** The menu's panel was shown or hidden. */
    fun onToggle(value: Any?) {}

    /** An event of a view, such as a click on the panel's web view. */
    fun handle(event: Any?) {}

    fun onPlay() {}

    fun onStop() {}

    fun onPause() {}

    fun onSeek(position: Int) {}

    fun onProgress(progress: Int) {}

    fun onVolumeChanged(volume: Float) {}

    fun onSpeedChanged(speed: Int) {}

    fun emitNothing() {}

    fun emitStart() {}

    fun emitStop() {}

    fun emitProgress(progress: Float) {}

    fun emitSelection(selected: Int) {}

    fun emitCount(count: Int) {}

    fun emitIndexed(index: Int) {}
}
