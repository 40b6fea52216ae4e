package unnamed

import android.graphics.drawable.Drawable
import android.view.MenuItem
import android.view.View

import androidx.appcompat.widget.Toolbar

import ru.galnelio.coreui.view.CollapsibleToolbar

/**
 * Sets up the toolbar found in [view] (or [view] itself when it is the toolbar): [title],
 * [subtitle], the navigation icon and its click listener, and the icons on the right with their
 * listeners (one on a [CollapsibleToolbar], menu items on a [Toolbar]). Returns the toolbar, or null
 * when the layout has none.
 */
internal fun applyToolbar(
    view: View,
    title: CharSequence?,
    subtitle: CharSequence?,
    navigationIcon: Drawable?,
    navigationClickListener: View.OnClickListener?,
    rightIcons: List<Drawable?> = emptyList(),
    rightClickListeners: List<View.OnClickListener?> = emptyList()
): View? {
    val toolbar: View = when (view) {
        is CollapsibleToolbar, is Toolbar -> view
        else -> view.findViewById(CoreUiIds.toolbar) ?: return null
    }
    when (toolbar) {
        is CollapsibleToolbar -> {
            toolbar.title = title
            toolbar.upperTitle = subtitle
            navigationIcon?.let { toolbar.leftIcon = it }
            toolbar.leftIconClickListener = navigationClickListener
            rightIcons.firstOrNull()?.let { toolbar.rightIcon = it }
            rightClickListeners.firstOrNull()?.let { toolbar.rightIconClickListener = it }
        }

        is Toolbar -> {
            toolbar.title = title
            toolbar.subtitle = subtitle
            navigationIcon?.let { toolbar.navigationIcon = it }
            toolbar.setNavigationOnClickListener(navigationClickListener)
            rightIcons.forEachIndexed { index, icon ->
                toolbar.menu.add(0, index, index, "").apply {
                    setIcon(icon)
                    setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
                }
            }
            if (rightClickListeners.isNotEmpty()) {
                toolbar.setOnMenuItemClickListener { item ->
                    rightClickListeners.getOrNull(item.itemId)?.onClick(toolbar)
                    true
                }
            }
        }
    }
    return toolbar
}

/**
 * Sets up this toolbar with a [title], a [subtitle] and a back icon that calls
 * [backButtonListener].
 */
fun Toolbar.setupToolbarBack(
    title: CharSequence?,
    subtitle: CharSequence?,
    navigationIcon: Drawable?,
    backButtonListener: (() -> Unit)? = null
) {
    val clickListener = backButtonListener?.let { listener -> View.OnClickListener { listener() } }
    applyToolbar(this, title, subtitle, navigationIcon, clickListener)
}
