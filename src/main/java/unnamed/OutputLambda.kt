package unnamed

/**
 * A last step of a store's stream that hands its result to the screen's output [output].
 * Kind 16 (the grant payment's successful expand option, GrantsLoadFunction): the success
 * screen's params are opened through the abonement screens' output; the params go on as the item.
 */
class OutputLambda(
    private val output: PaymentParkingOutput,
    private val kind: Int
) : (Any?) -> Any? {

    override fun invoke(result: Any?): Any? = when (kind) {
        16 -> {
            output.openSuccessScreen(result as SuccessfulParams)
            result
        }
        else -> throw IllegalArgumentException("OutputLambda: unknown kind $kind")
    }
}
