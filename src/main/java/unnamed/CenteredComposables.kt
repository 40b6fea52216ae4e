package unnamed

import androidx.compose.runtime.Composable
import androidx.glance.layout.ColumnScope
import androidx.glance.layout.Spacer

/**
 * The content of [CenteredWidgetColumn]: the app icon and the login button, centred between two
 * spacers that share the free height.
 */
object CenteredComposables {
    val content: @Composable ColumnScope.() -> Unit = {
        Spacer(modifier = EmptyWidgetModifier.defaultWeight())
        AppIcon()
        LoginButton()
        Spacer(modifier = EmptyWidgetModifier.defaultWeight())
    }
}
