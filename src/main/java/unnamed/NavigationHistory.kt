package unnamed

/**
 * Stack of visited paths; after each pop the new top (or "ROOT" when empty) is published
 */
internal class NavigationHistory : Navigator {

    private val history = ArrayDeque<String>()

    /**
     * Popping an empty stack is allowed and still publishes "ROOT".
     */
    fun pop() {
        history.removeFirstOrNull()
        pathSubject.onNext(history.firstOrNull() ?: "ROOT")
    }

    val pathSubject: ks<String> = ks.create()
}
