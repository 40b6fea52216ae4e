package unnamed

import android.content.DialogInterface

/**
 * The click listener of a dialog's negative button; [kind] 0 (the only one used) just closes the
 * dialog.
 */
class NegativeClickListener(private val kind: Int) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
