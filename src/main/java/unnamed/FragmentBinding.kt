package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Binding of the commercial parking session info screen's layout
 * (fragment_com_parking_session_info): the toolbar whose back icon asks to confirm leaving, over
 * the screen's content about the paid session.
 */
class FragmentBinding(
    private val rootView: ConstraintLayout,
    val toolbar: Toolbar
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentBinding {
            val view = inflater.inflate(R.layout.fragment_com_parking_session_info, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        /** Binds the inflated layout; fails naming the first missing view. */
        @JvmStatic
        fun bind(view: View): FragmentBinding = FragmentBinding(
            view as ConstraintLayout,
            ViewFinder.requireChildViewById(view, CoreUiIds.toolbar)
        )
    }
}
