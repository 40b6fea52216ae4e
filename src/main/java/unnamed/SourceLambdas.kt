package unnamed

/** Mappers of action sources whose items are already the actions. */
object SourceLambdas {

    /** Each item that the source's subject is sent is itself the action to dispatch. */
    @JvmField
    val DEFAULT = { action: Any? -> action }
}
