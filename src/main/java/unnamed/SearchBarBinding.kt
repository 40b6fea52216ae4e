package unnamed

import android.view.View
import android.widget.EditText
import android.widget.ImageView

/**
 * Binding of a search bar's layout: the bar itself, its clear and back icons and its text field.
 */
class SearchBarBinding(
    private val rootView: View,
    val icClear: ImageView,
    val ivBack: ImageView,
    val searchString: EditText
) : ViewBinding {

    override fun getRoot(): View = rootView
}
