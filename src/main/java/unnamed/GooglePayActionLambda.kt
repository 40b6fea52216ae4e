package unnamed

/**
 * The main store's answer once the Google Pay status is saved (UseCaseLambda 5): nothing to report.
 */
object GooglePayActionLambda {

    @JvmField
    val ignoreMapper: (Any?) -> Any? = { IgnoreAppAction.INSTANCE }
}
