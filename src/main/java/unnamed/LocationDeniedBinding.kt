package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/** Binding of the location-denied banner layout location_denied_banner: its message and its button. */
class LocationDeniedBinding(
    private val rootView: View,
    val text: TextView,
    val button: TextView,
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {

        /** Inflates the banner into [parent] (attached, as the banner container expects). */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup): LocationDeniedBinding {
            val view = inflater.inflate(R.layout.location_denied_banner, parent, false)
            parent.addView(view)
            return bind(view)
        }

        /** Binds the inflated layout; fails naming the first missing view. */
        @JvmStatic
        fun bind(view: View): LocationDeniedBinding =
            LocationDeniedBinding(
                view,
                ViewFinder.requireChildViewById(view, R.id.text),
                ViewFinder.requireChildViewById(view, R.id.button),
            )
    }
}
