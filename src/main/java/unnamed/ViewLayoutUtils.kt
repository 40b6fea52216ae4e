package unnamed

import android.view.View

import androidx.core.view.ViewCompat

/**
 * Runs work on a view once it has been laid out.
 */
object ViewLayoutUtils {

    /**
     * Runs [action] now when [view] is laid out and no new layout is pending, else once, right
     * after its next layout.
     */
    @JvmStatic
    fun runOnceWhenLaidOut(view: View, action: Runnable) {
        if (ViewCompat.isLaidOut(view) && !view.isLayoutRequested) {
            action.run()
            return
        }
        view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View, left: Int, top: Int, right: Int, bottom: Int,
                oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
            ) {
                v.removeOnLayoutChangeListener(this)
                action.run()
            }
        })
    }
}
