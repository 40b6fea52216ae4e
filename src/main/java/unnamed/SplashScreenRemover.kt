package unnamed

import android.app.Activity
import android.view.View
import android.view.ViewGroup

/**
 * Watches the decor view of [activity] (on Android 12 and later) until the system's splash screen
 * view has been added to it, then stops watching.
 */
class SplashScreenRemover(
    private val helper: Api31ActivityHelper,
    private val activity: Activity
) : ViewGroup.OnHierarchyChangeListener {

    override fun onChildViewAdded(parent: View?, child: View?) {
        if (child != null && child.javaClass.name == SPLASH_SCREEN_VIEW) {
            (activity.window.decorView as ViewGroup).setOnHierarchyChangeListener(null)
        }
    }

    override fun onChildViewRemoved(parent: View?, child: View?) {
    }

    private companion object {
        const val SPLASH_SCREEN_VIEW = "android.window.SplashScreenView"
    }
}
