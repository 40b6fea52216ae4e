package unnamed

import com.github.terrakok.cicerone.androidx.FragmentScreen

/**
 * Goes back to [screen] on the stack, or to the root screen when [screen] is null.
 */
class ForwardFragmentCommand(val screen: FragmentScreen?) : NavigationCommand {
    override fun toString(): String = "BackTo(screen=$screen)"
}
