package unnamed

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Binding of an account group's title row (item_account_title): the one text that names the
 * group (personal or commercial accounts).
 */
class TitleItemBinding(
    private val rootView: LinearLayout,
    val accountType: TextView
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    companion object {

        /** Binds the inflated row; fails naming the missing view. */
        @JvmStatic
        fun bind(view: View): TitleItemBinding = TitleItemBinding(
            view as LinearLayout,
            ViewFinder.requireChildViewById(view, R.id.account_type)
        )
    }
}
