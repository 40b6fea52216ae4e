package unnamed

import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.viewbinding.ViewBinding
import ru.galnelio.coreui.view.ButtonWithSubtitle

/**
 * Binding of a layout that holds one [ButtonWithSubtitle] in a [LinearLayoutCompat] root: the
 * list item of a button with subtitle and the parking panel's pay button.
 */
class ButtonWithSubtitleItemBinding(
    @JvmField val rootView: LinearLayoutCompat,
    @JvmField val buttonWithSubtitle: ButtonWithSubtitle
) : ViewBinding {
    override fun getRoot(): View = rootView
}
