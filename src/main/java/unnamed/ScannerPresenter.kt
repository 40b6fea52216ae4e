package unnamed

import android.app.Activity

/**
 * The navigator of the scanner activity, which shows no other screens: going back (the router's
 * exit) closes the activity; any other command goes to [commandExecutor] (the scanner's store).
 */
class ScannerPresenter(
    private val activity: Activity,
    private val commandExecutor: (Any) -> Unit,
) : Navigator {

    override fun applyCommands(commands: Array<out NavigationCommand>) {
        for (command in commands) {
            if (command is BackCommand) activity.finish() else commandExecutor(command)
        }
    }
}
