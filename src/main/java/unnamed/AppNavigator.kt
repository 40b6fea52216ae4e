package unnamed

import androidx.fragment.app.FragmentManager
import ru.garrotor.featuremain.main.view.AppActivity

/**
 * The main activity's navigator: opens the app's screens in its fragment container. It is made
 * for the activity's [navigatorHolder] (which it is attached to while the activity is resumed),
 * and [screenListener] follows the screens it shows.
 */
internal class AppNavigator(
    activity: AppActivity,
    fragmentManager: FragmentManager,
    containerId: Int,
    val navigatorHolder: NavigatorOwner,
    val screenListener: ScreenListener
) : ScreenNavigator(activity, containerId, fragmentManager)
