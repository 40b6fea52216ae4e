package unnamed

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout

/** Binding of a text row of a list: its title. */
class ItemTextAdapterBinding(
    private val rootView: ConstraintLayout,
    val title: TextView
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {

        /** Binds the inflated layout; fails naming the missing view. */
        @JvmStatic
        fun bind(view: View): ItemTextAdapterBinding = ItemTextAdapterBinding(
            view as ConstraintLayout,
            ViewFinder.requireChildViewById(view, R.id.title)
        )
    }
}
