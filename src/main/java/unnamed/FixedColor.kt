package unnamed

import androidx.compose.ui.graphics.Color
import androidx.glance.unit.ColorProvider

/** A widget colour that is [color] in every theme. */
fun FixedColor(color: Color): ColorProvider = ColorProvider(color)
