package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.galnelio.coreui.view.MessageView

/**
 * Binding of the corporate accounts choice screen's layout (fragment_selecting_corporate_accounts):
 * the list of accounts.
 */
class SelectingCorporateAccountsBinding(
    private val rootView: View,
    val addBankList: RecyclerView,
    /** Shows the screen's messages (UiDispatchLambda's message kinds). */
    val messageView: MessageView
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): SelectingCorporateAccountsBinding {
            val view = inflater.inflate(R.layout.fragment_selecting_corporate_accounts, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        /**
         * Binds the inflated layout; fails naming the first missing view.
         */
        @JvmStatic
        fun bind(view: View): SelectingCorporateAccountsBinding = SelectingCorporateAccountsBinding(
            view,
            ViewFinder.requireChildViewById(view, R.id.add_bank_list),
            ViewFinder.requireChildViewById(view, R.id.message_view)
        )
    }
}
