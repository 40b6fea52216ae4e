package unnamed

import android.widget.Toast
import ru.garrotor.fedfeaturebankcard.internal.presentation.view.BankCardsFragment

/**
 * The message of a resolved error, shown by the screen that asked for it. Kind 26: the bank cards
 * screen, whose layout has no message view, shows it as a toast.
 */
internal class ErrorResolutionCallback(
    private val fragment: BankCardsFragment,
    private val kind: Int,
) : (String) -> Unit {

    override fun invoke(message: String) {
        when (kind) {
            26 -> fragment.context?.let { Toast.makeText(it, message, Toast.LENGTH_LONG).show() }
        }
    }
}
