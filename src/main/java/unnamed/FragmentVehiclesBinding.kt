package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView

import ru.galnelio.coreui.view.ButtonWithSubtitle

/**
 * Binding of the vehicles screen's layout (fragment_vehicles): the progress, the list of vehicles
 * and the button under it (continue, when a vehicle is chosen for a parking).
 */
class FragmentVehiclesBinding(
    private val rootView: View,
    val progress: ProgressBar,
    val roundedButton: ButtonWithSubtitle,
    val vehicles: RecyclerView
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentVehiclesBinding {
            val view = inflater.inflate(R.layout.fragment_vehicles, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        /**
         * Binds the inflated layout; fails naming the first missing view.
         */
        @JvmStatic
        fun bind(view: View): FragmentVehiclesBinding = FragmentVehiclesBinding(
            view,
            ViewFinder.requireChildViewById(view, R.id.progress),
            ViewFinder.requireChildViewById(view, R.id.rounded_button),
            ViewFinder.requireChildViewById(view, R.id.vehicles)
        )
    }
}
