package unnamed

import androidx.glance.appwidget.R

/**
 * The text appearances that widget text uses for its font weight.
 */
object TextAppearanceRes {
    val TextAppearance_Bold: Int = R.style.Glance_AppWidget_TextAppearance_Bold
    val TextAppearance_Medium: Int = R.style.Glance_AppWidget_TextAppearance_Medium
    val TextAppearance_Normal: Int = R.style.Glance_AppWidget_TextAppearance_Normal
}
