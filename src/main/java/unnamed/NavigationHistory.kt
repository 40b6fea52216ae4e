package unnamed

import io.reactivex.subjects.PublishSubject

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

    val pathSubject: PublishSubject<String> = PublishSubject.create()

    /**
     * Keeps the stack in step with the router: a forward pushes the screen's key, a replace swaps
     * the top, a back pops, and "back to" pops down to the screen (or to the root).
     */
    override fun applyCommands(commands: Array<out NavigationCommand>) {
        for (command in commands) {
            when (command) {
                is ForwardCommand -> push(command.screen.screenKey)
                is ScreenWrapper -> push(command.screen.screenKey)
                is ReplaceScreenAction -> {
                    history.removeFirstOrNull()
                    push(command.screen.screenKey)
                }
                is BackCommand -> pop()
                is BackToCommand -> backTo(command.screen?.screenKey)
                is ForwardFragmentCommand -> backTo(command.screen?.screenKey)
                is BackToRootCommand -> backTo(null)
            }
        }
    }

    private fun push(path: String) {
        history.addFirst(path)
        pathSubject.onNext(path)
    }

    private fun backTo(path: String?) {
        while (history.isNotEmpty() && history.first() != path) {
            history.removeFirst()
        }
        pathSubject.onNext(history.firstOrNull() ?: "ROOT")
    }
}
