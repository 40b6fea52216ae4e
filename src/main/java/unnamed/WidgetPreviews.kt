package unnamed

import androidx.compose.runtime.Composable
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.action.clickable

/**
 * The widget's screens as [ContentLambda2] draws them one by one: the default screen (the
 * widget's full-size content from its stored state), the secondary screen (the app icon and the
 * login button, as before sign-in), and the action button.
 */

/** The default screen: the full-size column with what the widget's state holds. */
@Composable
fun PreviewDefaultScreen() {
    FullSizeWidgetColumn()
}

/** The secondary screen: the centred app icon and login button. */
@Composable
fun PreviewSecondaryScreen() {
    CenteredWidgetColumn()
}

/** The unlabelled action button: the app icon, which sends [widgetReceiverAction]'s broadcast to the widget's receiver. */
@Composable
fun ActionButton() {
    Image(ImageResource(WidgetDrawables.ic_app), null, GlanceModifier.clickable(widgetReceiverAction()))
}
