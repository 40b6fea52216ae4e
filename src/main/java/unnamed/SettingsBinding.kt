package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.galnelio.coreui.view.LoadingViewGroup

/**
 * Binding of the layout fragment_settings: the settings screen: its list, the loading view and the
 * view that messages are anchored to.
 */
class SettingsBinding(
    private val rootView: View,
    val anchorView: View,
    val loadingView: LoadingViewGroup,
    val recyclerView: RecyclerView,
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean = false): SettingsBinding {
            val view = inflater.inflate(R.layout.fragment_settings, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        /** Binds the inflated layout; fails naming the first missing view. */
        @JvmStatic
        fun bind(view: View): SettingsBinding = SettingsBinding(
            view,
            ViewFinder.requireChildViewById(view, R.id.anchor_view),
            ViewFinder.requireChildViewById(view, R.id.loading_view),
            ViewFinder.requireChildViewById(view, R.id.recycler_view),
        )
    }
}
