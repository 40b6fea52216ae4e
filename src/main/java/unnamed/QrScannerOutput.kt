package unnamed

/** What the QR scanner asks the app to do: go back, go on with the data it has read. */
interface QrScannerOutput
