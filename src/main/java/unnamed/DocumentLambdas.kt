package unnamed

/** Functions of the user documents stream (see [ListenWebViewAction] 20). */
object DocumentLambdas {

    /** A present list (remote or local) goes on; an empty optional does not. */
    @JvmField val IS_CHANGED: (Any?) -> Boolean = { (it as OptionalValue<*>).isPresent() }

    /** The list replaces the screen's documents. */
    @Suppress("UNCHECKED_CAST")
    @JvmField val TO_CHANGE_ACTION: (Any?) -> Any? = {
        ContentChangeAction6((it as OptionalValue<*>).get() as List<Nothing>)
    }
}
