package unnamed

/**
 * A task posted to the main thread that runs one step for its owner (see [DeferredTask]).
 * [kind] picks what it runs. Kind 10: a router's commands, handed to the navigator attached to the
 * [NavigatorHolder], or kept there until one is attached.
 */
class TaskRunnable(val owner: Any?, val payload: Any?, val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            10 -> {
                val holder = owner as NavigatorHolder
                @Suppress("UNCHECKED_CAST")
                val commands = payload as Array<out NavigationCommand>
                val navigator = holder.navigator
                if (navigator != null) {
                    navigator.applyCommands(commands)
                } else {
                    holder.pendingCommands.add(commands)
                }
            }
        }
    }
}
