package unnamed

import com.github.terrakok.cicerone.androidx.FragmentScreen

public abstract class Router3 : BroadcastRegistrar(1) {

    public fun forward(screen: FragmentScreen?) {
        executeCommands(ForwardFragmentCommand(screen))
    }

    public fun backToRoot() {
        executeCommands(BackToRootCommand())
    }

    public fun navigateTo(screen: Screen) {
        executeCommands(ForwardCommand(screen))
    }

    /** Opens [screen] on top of the current one (as [navigateTo]). */
    public fun open(screen: Screen) {
        navigateTo(screen)
    }

    /** Opens [screen] on top of the current one (as [navigateTo]); the sign-in flow's name. */
    public fun openScreen(screen: Screen) {
        navigateTo(screen)
    }

    /** Goes back to [screen] on the back stack, or to the root when it is not there. */
    public fun backTo(screen: FragmentScreen?) {
        forward(screen)
    }

    /** Closes the current screen; on the root screen the navigator closes the activity. */
    public fun exit() {
        executeCommands(BackCommand())
    }

    /**
     * The first screen replaces the current one and the rest are pushed after it, with
     * ForwardFragmentCommand(null) posted first. Three screens give Replace, Forward, Forward.
     */
    public fun newRootChain(vararg screens: Screen) {
        val arrayList = ArrayList<NavigationCommand>(screens.size)
        var index = 0
        for (item in screens) {
            val next = index + 1
            val command = if (index == 0) {
                ReplaceScreenAction(item)
            } else {
                ForwardCommand(item)
            }
            arrayList.add(command)
            index = next
        }

        executeCommands(ForwardFragmentCommand(null), *arrayList.toTypedArray())
    }

    public fun newRootScreen(screen: FragmentScreen) {
        executeCommands(ForwardFragmentCommand(null), ReplaceScreenAction(screen))
    }

    public fun replaceScreen(screen: FragmentScreen) {
        executeCommands(ReplaceScreenAction(screen))
    }
}
