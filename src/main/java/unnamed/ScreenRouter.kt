/*
 * Carries out navigation commands for WebViewContainerActivity over its support FragmentManager
 * and the containerId view. Each applyCommands call first flushes pending transactions, then
 * rebuilds screenKeys from the back stack entry names, so the list matches the real stack before
 * any command runs. Commands then run in order, and each one keeps screenKeys in step with the
 * pops and pushes it makes. Activity screens start through intents, fragment screens go through
 * showFragmentScreen, and back commands pop the stack or finish the activity when the stack is
 * empty.
 */
package unnamed

import android.content.ActivityNotFoundException
import androidx.fragment.app.FragmentManager
import com.github.terrakok.cicerone.androidx.ActivityScreen
import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.garrotor.fedfeaturewebview.internal.ui.WebViewContainerActivity

/**
 * Implementation of [Navigator] for support fragments navigation (on the using [FragmentActivity])
 */
internal class ScreenRouter(
    private val activity: WebViewContainerActivity,
    private val containerId: Int
) : Navigator {

    private val fragmentManager = activity.supportFragmentManager
    private val fragmentFactory = fragmentManager.fragmentFactory
    private val screenKeys = mutableListOf<String?>()

    override fun applyCommands(commands: Array<out NavigationCommand>) {
        // Transactions from showFragmentScreen are committed asynchronously, so they are flushed
        // first to make backStackEntryCount include them.
        fragmentManager.executePendingTransactions()

        screenKeys.clear()
        for (i in 0 until fragmentManager.backStackEntryCount) {
            screenKeys.add(fragmentManager.getBackStackEntryAt(i).name)
        }

        for (command in commands) {
            try {
                applyCommand(command)
            } catch (e: RuntimeException) {
                throw e
            }
        }
    }

    private fun applyCommand(command: NavigationCommand) {
        when (command) {
            is ScreenWrapper -> when (val screen = command.screen) {
                is ActivityScreen -> {
                    val intent = screen.createIntent(activity)
                    try {
                        activity.startActivity(intent, screen.startActivityOptions)
                    } catch (_: ActivityNotFoundException) {
                    }
                }
                is FragmentScreen -> showFragmentScreen(screen, addToBackStack = true)
            }

            is ReplaceScreenAction -> when (val screen = command.screen) {
                is ActivityScreen -> {
                    val intent = screen.createIntent(activity)
                    try {
                        activity.startActivity(intent, screen.startActivityOptions)
                    } catch (_: ActivityNotFoundException) {
                    }
                    // The activity finishes even when no activity matched the intent.
                    activity.finish()
                }
                is FragmentScreen -> {
                    // With a non-empty stack the top entry is popped and the new screen is pushed
                    // in its place; on an empty stack the screen is added without a back stack
                    // entry, so it cannot be popped later.
                    if (screenKeys.isNotEmpty()) {
                        fragmentManager.popBackStackImmediate()
                        screenKeys.removeAt(screenKeys.lastIndex)
                        showFragmentScreen(screen, addToBackStack = true)
                    } else {
                        showFragmentScreen(screen, addToBackStack = false)
                    }
                }
            }

            is BackToCommand -> if (command.screen != null) {
                // Example: with keys [A, B, C] and target A, index is 0, popBackStack with flags 0
                // keeps A, and clearing the sublist drops B and C from screenKeys.
                val index = screenKeys.indexOf(command.screen.screenKey)
                if (index != -1) {
                    // subList is a live view, so clearing it removes those keys from screenKeys
                    // itself.
                    val keysForRemove = screenKeys.subList(index + 1, screenKeys.size)
                    val firstKey = screenKeys[index].toString()
                    fragmentManager.popBackStack(firstKey, 0)
                    keysForRemove.clear()
                } else {
                    // When the key is not found, the whole stack is popped back to the root
                    // screen.
                    screenKeys.clear()
                    fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                }
            } else {
                screenKeys.clear()
                fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            }

            is BackCommand -> if (screenKeys.isNotEmpty()) {
                fragmentManager.popBackStackImmediate()
                screenKeys.removeAt(screenKeys.lastIndex)
            } else {
                // With nothing left to pop, going back closes the activity.
                activity.finish()
            }
        }
    }

    private fun showFragmentScreen(screen: FragmentScreen, addToBackStack: Boolean) {
        val fragment = screen.createFragment(fragmentFactory)
        val transaction = fragmentManager.beginTransaction()
        transaction.setReorderingAllowed(true)

        val currentFragment = fragmentManager.findFragmentById(containerId)

        // Replace the container content or add the new fragment on top of it
        if (screen.clearContainer) {
            // When clearContainer is set, the current fragment is replaced; otherwise the new one
            // is stacked on top of it.
            transaction.replace(containerId, fragment, screen.screenKey)
        } else {
            transaction.add(containerId, fragment, screen.screenKey)
        }

        if (addToBackStack) {
            transaction.addToBackStack(screen.screenKey)
            // The key is recorded at once even though commit runs later, and the next
            // applyCommands resyncs the list from the manager anyway.
            screenKeys.add(screen.screenKey)
        }
        transaction.commit()
    }
}
