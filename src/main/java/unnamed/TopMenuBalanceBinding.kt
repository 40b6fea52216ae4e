/*
 * Wraps the inflated balance item of the top menu. inflate creates the view, and bind looks up its
 * three child views by id and keeps them as fields beside the root that getRoot returns.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

/**
 * Binding of the layout item_balance_top_menu: the menu's balance item: its title and the balance.
 */
class TopMenuBalanceBinding(
    private val rootView: View,
    val balance: TextView,
    val layout: FrameLayout,
    val title: TextView,
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): TopMenuBalanceBinding {
            // Passing the parent with false lets the parent supply layout params while the view
            // stays unattached. Attaching is then done by hand, so a null parent with
            // attachToParent true adds nothing.
            val view = inflater.inflate(R.layout.item_balance_top_menu, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        @JvmStatic
        fun inflate(inflater: LayoutInflater): TopMenuBalanceBinding = inflate(inflater, null, false)

        /** Binds the inflated layout; fails naming the first missing view. */
        @JvmStatic
        fun bind(view: View): TopMenuBalanceBinding = TopMenuBalanceBinding(
            view,
            ViewFinder.requireChildViewById(view, R.id.balance),
            ViewFinder.requireChildViewById(view, R.id.layout),
            ViewFinder.requireChildViewById(view, R.id.title),
        )
    }
}
