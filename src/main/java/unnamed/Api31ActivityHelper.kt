package unnamed

import android.app.Activity
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup

/**
 * An [ActivityHelper] that watches the decor view's hierarchy and the content's pre-draw pass.
 */
class Api31ActivityHelper(
    activity: Activity
) : ActivityHelper(activity) {
    val hierarchyChangeListener =
        SplashScreenRemover(this, activity)

    var preDrawListener: PreDrawListener? = null

    override fun applyThemeAttributes() {
        // Apply the theme and listen for changes to the decor view's hierarchy.
        activity.apply {
            // The theme is applied before the listener is attached.
            applyPostSplashTheme(theme, TypedValue())
            (window.decorView as ViewGroup).setOnHierarchyChangeListener(hierarchyChangeListener)
        }
    }

    override fun setKeepOnScreenCondition(keepOnScreenCondition: SplashKeepCondition) {
        this.keepOnScreenCondition = keepOnScreenCondition

        val content: View = activity.findViewById<View>(android.R.id.content)!!
        val listener = content.viewTreeObserver
        // Without this removal, repeated calls would stack pre-draw listeners. A ViewTreeObserver
        // that is no longer alive throws IllegalStateException on removal, hence the isAlive
        // check.
        if (preDrawListener != null && listener.isAlive) {
            // Remove the listener if it has already been created.
            listener.removeOnPreDrawListener(preDrawListener)
        }

        // Create the pre draw listener and register it.
        preDrawListener = PreDrawListener(
            this,
            content,
            1,
        )
        listener.addOnPreDrawListener(preDrawListener)
    }
}
