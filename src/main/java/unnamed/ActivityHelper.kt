/*
 * Reads the splash-screen attributes from the activity's theme, then moves the activity onto the
 * post-splash theme if the theme names one. Setting a keep-on-screen condition stores it and adds
 * a pre-draw listener to the content view, passing the listener this helper, that view and 0.
 */
package unnamed

import android.app.Activity
import android.content.res.Resources
import android.util.TypedValue
import android.view.View

open class ActivityHelper(val activity: Activity) {
    // Until a condition is set, the splash screen is not held.
    var keepOnScreenCondition: ReadyCheck = ReadyCheck { false }

    open fun applyThemeAttributes() {
        val typedValue = TypedValue()
        val theme = activity.theme

        theme.resolveAttribute(SplashScreenAttrs.windowSplashScreenBackground, typedValue, true)
        if (theme.resolveAttribute(SplashScreenAttrs.windowSplashScreenAnimatedIcon, typedValue, true)) {
            theme.getDrawable(typedValue.resourceId)
        }
        theme.resolveAttribute(SplashScreenAttrs.splashScreenIconSize, typedValue, true)

        applyPostSplashTheme(theme, typedValue)
    }

    open fun setKeepOnScreenCondition(condition: SplashKeepCondition) {
        keepOnScreenCondition = condition
        val contentView: View = activity.findViewById<View>(android.R.id.content)!!

        contentView.viewTreeObserver.addOnPreDrawListener(PreDrawListener(this, contentView, 0))
    }

    fun applyPostSplashTheme(currentTheme: Resources.Theme, typedValue: TypedValue) {
        if (currentTheme.resolveAttribute(SplashScreenAttrs.postSplashScreenTheme, typedValue, true)) {
            val token = typedValue.resourceId

            // A resource id of 0 names no resource, so the current theme stays in place.
            if (token != 0) {
                activity.setTheme(token)
            }
        }
    }
}
