package unnamed

import com.github.terrakok.cicerone.androidx.FragmentScreen

public abstract class Router3 : BroadcastRegistrar(1) {

    public fun forward(screen: FragmentScreen?) {
        executeCommands(ForwardFragmentCommand(screen))
    }

    public fun backToRoot() {
        executeCommands(BackToRootCommand())
    }

    public fun navigateTo(screen: Screen20) {
        executeCommands(ForwardCommand(screen))
    }

    /**
     * The first screen replaces the current one and the rest are pushed after it, with
     * ForwardFragmentCommand(null) posted first. Three screens give Replace, Forward, Forward.
     */
    public fun newRootChain(vararg screens: Screen20) {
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
