package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import androidx.glance.text.FontWeight
import androidx.glance.text.TextAlign
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider

/** The text styles and colours of the app's home screen widget (colours as in res/values/colors.xml). */
object WidgetTextStyles {
    /** colorPrimary_Light. */
    val primaryColor: Color = Color(0xFF1565C0)

    /** colorAccent_Light. */
    val accentColor: Color = Color(0xFFFF6F00)

    /** primaryTextLight. */
    val textColor: Color = Color(0xFF212121)

    val regular: TextStyle = TextStyle(color = ColorProvider(textColor), fontSize = 14.sp)

    val caption: TextStyle = TextStyle(color = ColorProvider(textColor), fontSize = 12.sp)

    /** The time left of a reservation, large and bold. */
    val timer: TextStyle = TextStyle(color = ColorProvider(textColor), fontSize = 24.sp, fontWeight = FontWeight.Bold)

    /** Labels of the widget's buttons: white on the button's background. */
    val button: TextStyle = TextStyle(
        color = ColorProvider(Color.White),
        fontSize = 14.sp,
        fontWeight = FontWeight.Medium,
        textAlign = TextAlign.Center
    )
}
