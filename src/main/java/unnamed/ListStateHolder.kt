/*
 * A state tree root over CoroutineContextLike that starts in ListInitialState.
 */
package unnamed

internal class ListStateHolder : StateTreeRoot<CoroutineContextLike>(50, 2) {
    override var state: CoroutineContextLike = ListInitialState
}
