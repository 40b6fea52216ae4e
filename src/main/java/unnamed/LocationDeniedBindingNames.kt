package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

/** The banner's message, as the notification-denied banner names it. */
val LocationDeniedBinding.tvText: TextView
    get() = text

/** The banner's button, as the notification-denied banner names it. */
val LocationDeniedBinding.btnAction: TextView
    get() = button

/** Inflates the banner layout for [parent], adding it to [parent] when [attachToParent]. */
fun LocationDeniedBinding.Companion.inflate(
    inflater: LayoutInflater,
    parent: ViewGroup,
    attachToParent: Boolean,
): LocationDeniedBinding {
    val view = inflater.inflate(R.layout.location_denied_banner, parent, false)
    if (attachToParent) parent.addView(view)
    return LocationDeniedBinding.bind(view)
}
