package unnamed

/**
 * Query handler of a store that hands the action to the screen's output: for each matching
 * action, [actionToOutput] is called with the action and [output]; the state is not read.
 */
class OutputActionHandler<A, O>(
    private val actionToOutput: (A, O) -> Unit,
    private val output: O,
) : (Any?, A) -> Unit {

    override fun invoke(state: Any?, action: A) {
        actionToOutput(action, output)
    }
}
