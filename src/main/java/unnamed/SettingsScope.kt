package unnamed

import android.view.View

/**
 * Listener of the settings screens' list items: a toggle switched, an item clicked. The screen
 * implements it and the store's init source hands it to the items it builds.
 */
interface SettingsScope {
    fun onToggleChanged(id: String, isChecked: Boolean)

    fun onViewClick(v: View, id: String)

    /** The view that the screen's messages are anchored to. */
    val anchorView: View?
}
