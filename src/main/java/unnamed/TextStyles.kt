/*
 * Holds shared Glance widget colours, text styles and one full-size background modifier in a
 * single object. Colours are ARGB hex values, and the styles differ only in size, weight, colour
 * and alignment. defaultFont is declared without an initializer and assigned in init, which runs
 * after the property initializers above it.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceModifier
import androidx.glance.ImageProvider
import androidx.glance.appwidget.appWidgetBackground
import androidx.glance.background
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.padding
import androidx.glance.text.FontWeight
import androidx.glance.text.TextAlign
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider

object TextStyles {
  /**
   * Holds a layout modifier that fills the widget, draws the background drawable, marks it as
   * app-widget background and pads 16 dp by 12 dp.
   */
  val defaultFont: GlanceModifier

  /**
   * 0xCC alpha is 204/255, about 80% opacity.
   */
  val darkOverlay = Color(0xCC303030)
  val black = Color(0xFF000000)
  val white = Color(0xFFFFFFFF)
  val halfBlack = Color(0x80000000)
  val titleStyle = TextStyle(
    color = ColorProvider(Color(0xFF9A9A9A)),
    fontSize = 16.sp,
    fontWeight = FontWeight.Medium,
    textAlign = TextAlign.Start
  )
  val bodyStyle = TextStyle(
    color = ColorProvider(white),
    fontSize = 16.sp,
    fontWeight = FontWeight.Normal,
    textAlign = TextAlign.Center
  )
  val captionStyle = TextStyle(
    color = ColorProvider(Color(0xFF9A9A9A)),
    fontSize = 14.sp,
    fontWeight = FontWeight.Normal,
    textAlign = TextAlign.Center
  )
  val labelStyle = TextStyle(
    color = ColorProvider(white),
    fontSize = 14.sp,
    fontWeight = FontWeight.Normal,
    textAlign = TextAlign.Center
  )
  val smallLabelStyle = TextStyle(
    color = ColorProvider(white),
    fontSize = 12.sp,
    fontWeight = FontWeight.Medium,
    textAlign = TextAlign.Start
  )
  /**
   * Largest text size among these styles.
   */
  val displayStyle = TextStyle(
    color = ColorProvider(white),
    fontSize = 34.sp,
    fontWeight = FontWeight.Normal,
    textAlign = TextAlign.Center
  )

  init {
    defaultFont =
      GlanceModifier.fillMaxSize().background(
        ImageProvider(R.drawable.ic_widget_background)
      ).appWidgetBackground().padding(
        horizontal = 16.dp,
        vertical = 12.dp
      )
  }
}
