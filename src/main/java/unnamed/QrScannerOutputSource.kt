package unnamed

import io.reactivex.Observable

/**
 * The effect of the QR scanner's output sources, on (state, action): [kind] 1 leaves the scanner
 * (the back button). It answers no action.
 */
class QrScannerOutputSource(
    private val output: QrScannerOutput,
    private val kind: Int
) : Function2<Any?, Any?, Observable<Any>> {

    override fun invoke(state: Any?, action: Any?): Observable<Any> {
        when (kind) {
            1 -> output.onBackClicked()
            else -> throw IllegalArgumentException("No QR scanner output source of kind $kind")
        }
        return Observable.empty()
    }
}
