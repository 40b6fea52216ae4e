package unnamed

/** The QR scanner's back button (toolbar or system back) was pressed. */
object BackButtonClicked : QrScannerAction()
