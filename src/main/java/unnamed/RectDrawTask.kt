package unnamed

/** Draws [rect] in [color] on the map of [controller], on the thread that runs it (the main one). */
class RectDrawTask(
    private val rect: ScreenRect2,
    private val controller: YandexMapController,
    private val color: Int
) : Runnable {

    override fun run() {
        YandexMapController.addRectPolygon(rect, controller, color)
    }
}
