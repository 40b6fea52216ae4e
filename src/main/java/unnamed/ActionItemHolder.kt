package unnamed

import android.view.View

/**
 * The holder of a list row that has an action: a tap on the row goes to [clickListener] with this
 * holder and the tapped view.
 */
class ActionItemHolder(val clickListener: HolderClickListener)

/** Told of a tap on the row of [holder]. */
fun interface HolderClickListener {
    fun onHolderClick(holder: ActionItemHolder, view: View)
}
