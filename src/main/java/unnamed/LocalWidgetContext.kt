package unnamed

import android.content.Context
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.glance.LocalContext

/** The context of the widget being composed (Glance's LocalContext), for its strings. */
val LocalWidgetContext: ProvidableCompositionLocal<Context> = LocalContext
