package unnamed

import android.app.NotificationChannel
import android.content.Intent
import android.os.Build
import android.provider.Settings
import androidx.fragment.app.Fragment

/**
 * The buttons of the "notifications are off" dialog of a settings switch: the positive button opens
 * the system settings of the blocked [channel]; the other buttons only close the dialog.
 */
class NotificationChannelCallback(
    private val channel: NotificationChannel?,
    private val fragment: Fragment,
) : ConfirmDialogCallback {

    override fun onProgress(i: Int) {
        val context = fragment.context ?: return
        val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && channel != null) {
            Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                .putExtra(Settings.EXTRA_CHANNEL_ID, channel.id)
        } else {
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                .setData(android.net.Uri.fromParts("package", context.packageName, null))
        }
        fragment.startActivity(intent)
    }

    override fun onHide() {}

    override fun onShow() {}
}
