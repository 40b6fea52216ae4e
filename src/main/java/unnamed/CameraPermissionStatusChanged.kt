package unnamed

/** The screen found the camera permission [granted] or not, on its own check. */
data class CameraPermissionStatusChanged(val granted: Boolean) : QrScannerAction()
