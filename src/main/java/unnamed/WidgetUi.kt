package unnamed

import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.action.Action
import androidx.glance.appwidget.action.actionStartActivity
import androidx.glance.layout.Alignment
import androidx.glance.layout.Column
import androidx.glance.layout.ColumnScope
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.padding
import androidx.glance.text.Text
import androidx.glance.text.TextStyle

/**
 * The Glance layout pieces that the app's widgets are built from (columns, texts, padding and
 * size modifiers, the start-activity action), under the names the widget code calls them by.
 */
object WidgetUi {

    @Composable
    fun column(
        modifier: GlanceModifier = GlanceModifier,
        horizontalAlignment: Alignment.Horizontal = Alignment.Start,
        content: @Composable ColumnScope.() -> Unit
    ) {
        Column(modifier = modifier, horizontalAlignment = horizontalAlignment, content = content)
    }

    /** [modifier] with [dp] density-independent pixels of padding on every side. */
    fun padding(modifier: GlanceModifier, dp: Int): GlanceModifier = modifier.padding(dp.dp)

    fun fillMaxSize(modifier: GlanceModifier): GlanceModifier = modifier.fillMaxSize()

    @Composable
    fun text(text: String, modifier: GlanceModifier = GlanceModifier, style: TextStyle? = null) {
        if (style != null) {
            Text(text = text, modifier = modifier, style = style)
        } else {
            Text(text = text, modifier = modifier)
        }
    }

    /** A click action that starts the activity that [intent] names (the app's deep links). */
    fun startActivityAction(intent: Intent): Action = actionStartActivity(intent)
}
