package unnamed

import android.content.DialogInterface
import android.content.Intent
import android.provider.Settings
import androidx.fragment.app.Fragment

/**
 * The positive button of a dialog; [kind] 2 (the map's dialog about location being switched off,
 * LocationPermissionHandler) opens the system's location settings from [fragment].
 */
class DialogPositiveListener(private val fragment: Any?, private val kind: Int) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        (fragment as Fragment).startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }
}
