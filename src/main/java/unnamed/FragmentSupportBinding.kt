package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import ru.galnelio.coreui.view.ButtonWithSubtitle

/**
 * Binding of the support screen's layout (fragment_support): the list of support rows (chat bot,
 * feedback) and the button that calls the call centre, whose title is the phone.
 */
class FragmentSupportBinding(
    private val rootView: View,
    val rvSupportItems: RecyclerView,
    val btnCallCenter: ButtonWithSubtitle,
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentSupportBinding {
            val view = inflater.inflate(R.layout.fragment_support, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        /** Binds the inflated layout; fails naming the first missing view. */
        @JvmStatic
        fun bind(view: View): FragmentSupportBinding = FragmentSupportBinding(
            view,
            ViewFinder.requireChildViewById(view, R.id.rv_support_items),
            ViewFinder.requireChildViewById(view, R.id.btn_call_center),
        )
    }
}
