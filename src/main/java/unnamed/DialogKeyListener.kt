package unnamed

import android.content.DialogInterface
import android.view.KeyEvent

/**
 * Key listener of a dialog that must not be closed: it consumes the back key.
 */
class DialogKeyListener : DialogInterface.OnKeyListener {

    override fun onKey(dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean =
        keyCode == KeyEvent.KEYCODE_BACK
}
