package unnamed

import android.content.DialogInterface

/**
 * The OK button of a message dialog; [target] is the view the message is about (not used), [kind]
 * 1 (the full-name screen's field error dialog) closes the dialog.
 */
class DialogOkListener(private val target: Any?, private val kind: Int) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
