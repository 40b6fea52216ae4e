package unnamed

/**
 * The QR scanner's handler once the read data is processed, on (state, action): [kind] 0 hands the
 * state's data to [output].
 */
class DataHaveProcessedEffect(
    private val output: QrScannerOutput,
    private val kind: Int
) : Function2<Any?, Any?, Any> {

    override fun invoke(state: Any?, action: Any?): Any {
        when (kind) {
            0 -> output.onDataProcessed((state as QrScannerState).data)
            else -> throw IllegalArgumentException("No data-processed effect of kind $kind")
        }
        return Unit
    }
}
