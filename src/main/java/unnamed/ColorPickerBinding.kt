package unnamed

import android.view.View
import android.widget.HorizontalScrollView
import android.widget.RadioGroup
import android.widget.TextView

import ru.galnelio.coreui.view.shadowlayout.CenterItemShadowLayout

/**
 * Binding of the vehicle colour picker row (item_color_picker): its title, and the group of colour
 * chips inside a horizontal scroll.
 */
class ColorPickerBinding(
    val rootView: CenterItemShadowLayout,
    val scrollColors: HorizontalScrollView,
    val tgColors: RadioGroup,
    val tvTitle: TextView,
) : ViewBinding {

    /** The scroll that holds the chips, as the code that scrolls to the chosen chip names it. */
    val scrollView: HorizontalScrollView
        get() = scrollColors

    override fun getRoot(): View = rootView
}
