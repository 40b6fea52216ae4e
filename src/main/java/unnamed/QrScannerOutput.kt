package unnamed

/** What the QR scanner asks the app to do: go back, go on with the data it has read. */
interface QrScannerOutput {

    /** Goes on with [data], the text read from the code. */
    fun onDataProcessed(data: String)

    /** Leaves the scanner. */
    fun onBackClicked()
}
