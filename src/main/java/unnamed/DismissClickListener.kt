package unnamed

import android.content.DialogInterface

/**
 * A dialog button that only closes its dialog; [kind] 1 is the cancel button of the change-city
 * dialog.
 */
class DismissClickListener(@JvmField val kind: Int) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
