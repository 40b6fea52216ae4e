/*
 * On dialog dismissal, clicks the top hat's negative button unless dialogShown is set, so that
 * button's handler runs.
 */
package unnamed

import android.content.DialogInterface
import android.view.View
import ru.garrotor.fedfeaturemap.map.internal.presentation.view.TopHatAppearance

class TopHatDismissListener(val topHat: TopHatAppearance) : DialogInterface.OnDismissListener {
    override fun onDismiss(di: DialogInterface) {
        if (!topHat.dialogShown) {
            // Without a button_negative view, nothing happens.
            topHat.findViewById<View>(R.id.button_negative)?.performClick()
        }
    }
}
