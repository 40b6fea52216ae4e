/*
 * Turns a dialog button click into an action dispatched on the fragment's viewController.
 * Qualifier 0 sends the error-dialog button action, and any other value sends a ClickAction that
 * asks for a refresh. Neither dialog nor which is read.
 */
package unnamed

import android.content.DialogInterface
import ru.garrotor.fedfeaturepaymentcomparking.parkingsessioninfo.internal.presentation.view.ComParkingSessionInfoFragment

class DialogClickListener(val fragment: ComParkingSessionInfoFragment, val qualifier: Int) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (qualifier) {
            0 -> fragment.viewController.dispatch(DialogAction.OnErrorDialogButtonClickAction)
            else -> fragment.viewController.dispatch(ClickAction(doRefresh = true))
        }
    }
}
