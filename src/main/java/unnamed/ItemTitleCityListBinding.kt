package unnamed

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout

/** Binding of a title row of a list: its text. */
class ItemTitleCityListBinding(
    private val rootView: ConstraintLayout,
    val tvTitle: TextView
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {

        /** Binds the inflated layout; fails naming the missing view. */
        @JvmStatic
        fun bind(view: View): ItemTitleCityListBinding = ItemTitleCityListBinding(
            view as ConstraintLayout,
            ViewFinder.requireChildViewById(view, R.id.tvTitle)
        )
    }
}
