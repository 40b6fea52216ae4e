package unnamed

import android.content.DialogInterface

/**
 * The negative button of a dialog; [kind] 2 (the map's dialog about location being switched off,
 * LocationPermissionHandler) closes the dialog.
 */
class DialogNegativeListener(private val kind: Int) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
