package unnamed

import android.content.ActivityNotFoundException
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentFactory
import androidx.fragment.app.FragmentManager
import com.github.terrakok.cicerone.Screen
import com.github.terrakok.cicerone.androidx.ActivityScreen
import com.github.terrakok.cicerone.androidx.FragmentScreen

/**
 * Applies the router's commands to an activity: fragment screens open in the container
 * [containerId] (a forward pushes them on the back stack, a replace swaps the top one), activity
 * screens start their activity, and "back to" pops the stack to a screen or to the root.
 */
open class ScreenNavigator @JvmOverloads constructor(
    protected val activity: FragmentActivity,
    protected val containerId: Int,
    protected val fragmentManager: FragmentManager = activity.supportFragmentManager,
    protected val fragmentFactory: FragmentFactory = fragmentManager.fragmentFactory
) : Navigator {

    /** The keys of the screens on the back stack, bottom first. */
    protected val screenKeys = mutableListOf<String>()

    override fun applyCommands(commands: Array<out NavigationCommand>) {
        fragmentManager.executePendingTransactions()
        screenKeys.clear()
        for (i in 0 until fragmentManager.backStackEntryCount) {
            fragmentManager.getBackStackEntryAt(i).name?.let { screenKeys.add(it) }
        }
        for (command in commands) {
            applyCommand(command)
        }
    }

    protected open fun applyCommand(command: NavigationCommand) {
        when (command) {
            is ForwardCommand -> forward(command.screen)
            is ReplaceScreenAction -> replace(command.screen)
            is ForwardFragmentCommand -> backTo(command.screen)
            is BackToRootCommand -> backTo(null)
            is BackCommand -> back()
        }
    }

    /** Pops the top screen; on the root screen it closes the activity. */
    protected open fun back() {
        if (screenKeys.isNotEmpty()) {
            fragmentManager.popBackStackImmediate()
            screenKeys.removeAt(screenKeys.lastIndex)
        } else {
            activity.finish()
        }
    }

    protected open fun forward(screen: Screen) {
        when (screen) {
            is ActivityScreen -> startActivity(screen)
            is FragmentScreen -> commitFragment(screen, addToBackStack = true)
        }
    }

    protected open fun replace(screen: Screen) {
        when (screen) {
            is ActivityScreen -> {
                startActivity(screen)
                activity.finish()
            }
            is FragmentScreen -> if (screenKeys.isNotEmpty()) {
                fragmentManager.popBackStack()
                screenKeys.removeAt(screenKeys.lastIndex)
                commitFragment(screen, addToBackStack = true)
            } else {
                commitFragment(screen, addToBackStack = false)
            }
        }
    }

    protected open fun backTo(screen: Screen?) {
        val index = if (screen == null) -1 else screenKeys.indexOf(screen.screenKey)
        if (index == -1) {
            screenKeys.clear()
            fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        } else {
            val keysAbove = screenKeys.subList(index + 1, screenKeys.size)
            keysAbove.firstOrNull()?.let { fragmentManager.popBackStack(it, FragmentManager.POP_BACK_STACK_INCLUSIVE) }
            keysAbove.clear()
        }
    }

    private fun startActivity(screen: ActivityScreen) {
        try {
            activity.startActivity(screen.createIntent(activity), screen.startActivityOptions)
        } catch (e: ActivityNotFoundException) {
            // No activity handles the screen's intent: the navigation stays where it is.
        }
    }

    private fun commitFragment(screen: FragmentScreen, addToBackStack: Boolean) {
        val fragment = screen.createFragment(fragmentFactory)
        // A dialog's screen (ConfirmDialogScreen) shows as a dialog over the current screen, off the back stack.
        if (fragment is DialogFragment) return fragment.show(fragmentManager, screen.screenKey)
        val transaction = fragmentManager.beginTransaction().setReorderingAllowed(true)
        if (screen.clearContainer) {
            transaction.replace(containerId, fragment, screen.screenKey)
        } else {
            transaction.add(containerId, fragment, screen.screenKey)
        }
        if (addToBackStack) {
            transaction.addToBackStack(screen.screenKey)
            screenKeys.add(screen.screenKey)
        }
        transaction.commit()
    }
}
