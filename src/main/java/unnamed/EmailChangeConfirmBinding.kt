package unnamed

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import ru.galnelio.coreui.view.ButtonWithSubtitle

/**
 * Binding of a screen's layout, made by the screen from its inflated views: the root and the views
 * that the screen uses.
 */
class EmailChangeConfirmBinding(
    private val rootView: ConstraintLayout,
    val btnClose: ButtonWithSubtitle,
    val gradientContent: RelativeLayout,
    val tvEmail: TextView
) : ViewBinding {

    /** The top bar, if the layout has one: it takes the status-bar inset. */
    val topBar: View? = ViewFinder.findChildViewById(rootView, R.id.top_bar)

    override fun getRoot(): ConstraintLayout = rootView
}
