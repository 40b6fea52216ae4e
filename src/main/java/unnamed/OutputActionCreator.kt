package unnamed

/**
 * Effect of a screen's output action, given as (state, action) -> stream. [kind] 23 (the e-mail
 * report screen's exit) hands the exit to the screen's output ([EmailReportOutput]), whose router
 * leaves the screen; the stream then completes without an action.
 */
class OutputActionCreator(
    private val output: Any,
    private val kind: Int
) : (Any?, Any?) -> Any {

    override fun invoke(state: Any?, action: Any?): Any =
        when (kind) {
            else -> CreateObservable(ViewEventBinder(output, 0), 2)
        }
}
