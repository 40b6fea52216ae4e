package unnamed

/**
 * Told by a bottom-sheet panel's content (a selected parking, parkomat, terminal or reservation, the
 * nearest-reservation panel) how tall it wants its sheet: the peek height, the panel height, the
 * content height, the level it opens at and whether it can be dragged. The panel hosts
 * (DraggablePanelView, MenuView) implement [open] or [setPanelMeasurements]; the contents call
 * it under the names below.
 */
interface PeekHeightListener {

    fun open(offset: Int, topOffset: Int, panelHeight: Int, initialState: DetailLevel, draggable: Boolean) {
        setPanelMeasurements(offset, topOffset, panelHeight, initialState, draggable)
    }

    fun setPanelMeasurements(
        peekHeight: Int,
        panelHeight: Int,
        requestedContentHeight: Int,
        initialState: DetailLevel,
        isDraggable: Boolean
    ) {
        open(peekHeight, panelHeight, requestedContentHeight, initialState, isDraggable)
    }

    fun setPeekHeights(peekHeight: Int, panelHeight: Int, contentHeight: Int, initialState: DetailLevel, isDraggable: Boolean) {
        setPanelMeasurements(peekHeight, panelHeight, contentHeight, initialState, isDraggable)
    }

    fun onPeekHeightChanged(peekHeight: Int, panelHeight: Int, contentHeight: Int, initialState: DetailLevel, isDraggable: Boolean) {
        setPanelMeasurements(peekHeight, panelHeight, contentHeight, initialState, isDraggable)
    }

    fun setPeekHeight(peekHeight: Int, panelHeight: Int, contentHeight: Int, initialState: DetailLevel, isDraggable: Boolean) {
        setPanelMeasurements(peekHeight, panelHeight, contentHeight, initialState, isDraggable)
    }

    /** One measured height: the sheet peeks, and is, that tall, at its smallest level. */
    fun onMeasured(peekHeight: Int) {
        setPanelMeasurements(peekHeight, peekHeight, peekHeight, DetailLevel.MINIMUM, false)
    }

    fun onPeekHeightMeasured(peekHeight: Int) {
        onMeasured(peekHeight)
    }
}
