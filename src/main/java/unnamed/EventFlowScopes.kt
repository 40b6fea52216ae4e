package unnamed

/** The names under which the search store keeps its running effects. */
object EventFlowScopes {
    const val sideEffect: String = "sideEffect"
}
