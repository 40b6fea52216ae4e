package unnamed

import androidx.glance.layout.Alignment

/** The Glance alignments that the widget columns use. */
object WidgetAlignment {
    val centerHorizontally: Alignment.Horizontal = Alignment.CenterHorizontally
}
