package unnamed

import androidx.compose.runtime.Composable
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.action.Action
import androidx.glance.action.clickable
import androidx.glance.background

/**
 * The Glance modifiers and the image element that the app's widgets use: click actions, image
 * backgrounds and chaining.
 */
object WidgetModifiers {

    fun clickable(modifier: GlanceModifier, action: Action): GlanceModifier = modifier.clickable(action)

    fun background(modifier: GlanceModifier, image: ImageProvider): GlanceModifier = modifier.background(image)

    fun then(first: GlanceModifier, second: GlanceModifier): GlanceModifier = first.then(second)

    @Composable
    fun image(provider: ImageProvider, contentDescription: String?) {
        Image(provider = provider, contentDescription = contentDescription)
    }
}
