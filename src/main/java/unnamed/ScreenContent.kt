package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.layout.ContentScale

/**
 * Glance's Image for callers that hold the composer themselves (compiled restart lambdas): the
 * Compose plugin turns [image] into a lambda that takes the composer and the changed bits after
 * its four arguments, and [showScreen] calls it so. Bits 2 and 3 of [defaults] mean the caller left
 * out the modifier (none) or the scale (fit); the scale is the number 0 crop, 1 fit, 2 fill bounds.
 */
object ScreenContent {
    private val image: @Composable (ImageProvider, String?, GlanceModifier, Int) -> Unit =
        { provider, contentDescription, modifier, contentScale ->
            Image(provider, contentDescription, modifier, ContentScale(contentScale))
        }

    @Suppress("UNCHECKED_CAST")
    fun showScreen(
        provider: ImageProvider,
        contentDescription: String?,
        modifier: GlanceModifier,
        contentScale: Int,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        (image as (ImageProvider, String?, GlanceModifier, Int, Composer, Int) -> Unit)(
            provider,
            contentDescription,
            if (defaults and 4 != 0) GlanceModifier else modifier,
            if (defaults and 8 != 0) 1 else contentScale,
            composer,
            changed
        )
    }
}
