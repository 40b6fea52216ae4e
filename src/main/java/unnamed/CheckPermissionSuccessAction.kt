package unnamed

/** The camera permission was asked for; [result] tells whether it is granted. */
data class CheckPermissionSuccessAction(val result: CheckPermissionActionResult) : QrScannerAction()
