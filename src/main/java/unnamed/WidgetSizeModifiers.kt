package unnamed

import androidx.glance.GlanceModifier
import androidx.glance.layout.fillMaxHeight
import androidx.glance.layout.fillMaxWidth

/** A widget element's width as [dimension] asks ([WidgetDimension.Fill]: the room that is left). */
fun WidthModifier(dimension: WidgetDimension): GlanceModifier = when (dimension) {
    WidgetDimension.Fill -> GlanceModifier.fillMaxWidth()
    else -> throw IllegalArgumentException("Unsupported widget dimension $dimension")
}

/** A widget element's height as [dimension] asks ([WidgetDimension.Fill]: the room that is left). */
fun HeightModifier(dimension: WidgetDimension): GlanceModifier = when (dimension) {
    WidgetDimension.Fill -> GlanceModifier.fillMaxHeight()
    else -> throw IllegalArgumentException("Unsupported widget dimension $dimension")
}
