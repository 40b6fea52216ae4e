package unnamed

/**
 * Maps an item of an [ActionSource]'s stream to the action that the store dispatches
 * ([kind] 11).
 */
class SourceLambda(val source: Any?, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        11 -> (source as ActionSource).map(p1)
        else -> throw IllegalArgumentException("SourceLambda kind $kind")
    }
}
