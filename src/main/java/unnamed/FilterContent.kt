package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.glance.GlanceModifier
import androidx.glance.text.Text
import androidx.glance.text.TextDefaults
import androidx.glance.text.TextStyle

/**
 * Glance's Text for callers that hold the composer themselves (compiled restart lambdas): the
 * Compose plugin turns [text] into a lambda that takes the composer and the changed bits after its
 * four arguments, and [renderFilter] calls it so. Bits 1, 2 and 3 of [defaults] mean the caller
 * left out the modifier (none), the style (Glance's default text style) or the line limit (no limit).
 */
object FilterContent {
    private val text: @Composable (String, GlanceModifier, TextStyle, Int) -> Unit =
        { text, modifier, style, maxLines ->
            Text(text, modifier, style, maxLines)
        }

    @Suppress("UNCHECKED_CAST")
    fun renderFilter(
        text: String,
        modifier: GlanceModifier,
        style: TextStyle,
        maxLines: Int,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        (this.text as (String, GlanceModifier, TextStyle, Int, Composer, Int) -> Unit)(
            text,
            if (defaults and 2 != 0) GlanceModifier else modifier,
            if (defaults and 4 != 0) TextDefaults.defaultTextStyle else style,
            if (defaults and 8 != 0) Int.MAX_VALUE else maxLines,
            composer,
            changed
        )
    }
}
