package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView

import ru.galnelio.coreui.view.MessageView

/**
 * Binding of the payment account selection screen's layout (fragment_selecting_accounts):
 * the container of the screen's content (where messages are shown) and the list of the accounts
 * (the user's own and the legal entities') to pay from, and the view of the screen's messages.
 */
class SelectingPaymentAccountsBinding(
    private val rootView: LinearLayout,
    val container: FrameLayout,
    val rvLegalEntities: RecyclerView,
    val messageView: MessageView
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): SelectingPaymentAccountsBinding {
            val view = inflater.inflate(R.layout.fragment_selecting_accounts, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        /** Binds the inflated layout; fails naming the first missing view. */
        @JvmStatic
        fun bind(view: View): SelectingPaymentAccountsBinding = SelectingPaymentAccountsBinding(
            view as LinearLayout,
            ViewFinder.requireChildViewById(view, R.id.container),
            ViewFinder.requireChildViewById(view, R.id.rv_legal_entities),
            ViewFinder.requireChildViewById(view, R.id.user_message)
        )
    }
}
