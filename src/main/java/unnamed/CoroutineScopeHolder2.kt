package unnamed

/**
 * A recompose scope of the recomposer copy as MultiFunction1 0 reads it: the token of its current
 * composition pass and the instances it tracked in that pass (none once all are released).
 */
class CoroutineScopeHolder2 {
    var currentToken: Int = 0
    var trackedInstances: ScopeInstanceMap? = null
}
