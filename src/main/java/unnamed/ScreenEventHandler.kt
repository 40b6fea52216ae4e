package unnamed

import android.view.View

/** A screen that gives the view its messages and snackbars are laid out in (the profile's root). */
interface ScreenEventHandler {
    fun getContainer(): View?
}
