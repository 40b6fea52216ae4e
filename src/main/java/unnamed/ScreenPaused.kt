package unnamed

/** The scanner screen went to the background: the camera view is not ready. */
object ScreenPaused : QrScannerAction()
