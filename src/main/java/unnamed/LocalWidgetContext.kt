package unnamed

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.currentComposer
import androidx.glance.LocalContext

/**
 * The context of the widget being composed (Glance's LocalContext), for its strings. [current]
 * asks the composer for it: CompositionLocal's own getter is inline, and the build without the
 * Compose plugin (-Dpeel) cannot inline it.
 */
object LocalWidgetContext {
    val current: Context
        @OptIn(InternalComposeApi::class)
        @Composable
        get() = currentComposer.consume(LocalContext)
}
