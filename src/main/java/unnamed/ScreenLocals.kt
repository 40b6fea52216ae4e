package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidedValue
import androidx.compose.ui.unit.dp
import androidx.glance.LocalContext
import androidx.glance.LocalGlanceId
import androidx.glance.LocalSize
import androidx.glance.LocalState
import androidx.glance.appwidget.LocalAppWidgetOptions

/** The composition locals that Glance's widget content reads: its context, id, state and size. */
object ScreenLocals {
    val localContext = LocalContext
    val localCallbacks = LocalGlanceId
    val localStateKey = LocalState
    val localSize = SizeLocal

    /** Glance's [LocalSize], given the widget size as a packed [DpSize]. */
    object SizeLocal {
        infix fun provides(size: DpSize): ProvidedValue<androidx.compose.ui.unit.DpSize> =
            LocalSize provides androidx.compose.ui.unit.DpSize(size.width.dp, size.height.dp)
    }
}

/** The composition local of the app widget's options bundle. */
object ArgumentLocals {
    val localArguments = LocalAppWidgetOptions
}

/** Composes [content] with each of [values] provided (see [CompositionLocalProvider]). */
@Composable
fun AppException.Companion.ProvideValues(vararg values: ProvidedValue<*>, content: @Composable () -> Unit) =
    CompositionLocalProvider(*values, content = content)

/** Composes the builder's widget content. */
@Composable
internal operator fun ScreenContentBuilder.invoke() = composeContent()
