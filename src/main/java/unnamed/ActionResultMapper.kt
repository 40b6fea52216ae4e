package unnamed

/**
 * Pairs each grants list that follows [action] with that action (kind 0, GrantsActionHandler):
 * the owner of the pay result gets the result together with the grants loaded after it.
 */
class ActionResultMapper(private val action: Any?, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = RxObservable.just(Pair(action, p1))
}
