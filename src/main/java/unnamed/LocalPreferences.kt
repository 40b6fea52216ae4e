package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.currentComposer
import androidx.datastore.preferences.core.Preferences
import androidx.glance.LocalState

/**
 * The state of the widget being composed (Glance's LocalState, a preferences store), or null when
 * the composition holds none. [current] asks the composer for it, as [LocalWidgetContext] does.
 */
object LocalPreferences {
    val current: Preferences?
        @OptIn(InternalComposeApi::class)
        @Composable
        get() = currentComposer.consume(LocalState) as Preferences?
}
