package unnamed

import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationManagerCompat
import android.os.Build

class DeviceInfoProvider(
    val context: Context,
    val appVersionName: String
) : DeviceInfoSource, InstallInfo {

    /** For the screens that only ask about notifications: the version is the installed package's. */
    constructor(context: Context) : this(
        context,
        context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()
    )

    /** The system's notification manager. */
    val notificationManager: NotificationManager
        get() = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /** Whether the user lets the app post notifications. */
    fun isAvailable(): Boolean = NotificationManagerCompat.from(context).areNotificationsEnabled()

    /** The installed version, as the update check and the support message read it. */
    override val appVersion: String get() = appVersionName

    /** The installed package's name. */
    val packageName: String get() = context.packageName

    /** The installed version's name. */
    fun versionName(): String = appVersionName
    
    override fun getDeviceModel(): String {
        // When MODEL already contains MANUFACTURER, the manufacturer is dropped to avoid repeating
        // it, giving "BRAND MODEL".
        return "${Build.BRAND} ${Build.MANUFACTURER} ${Build.MODEL}".let {
            if (Build.MODEL.contains(Build.MANUFACTURER)) {
                "${Build.BRAND} ${Build.MODEL}"
            } else {
                it
            }
        }
    }
    
    override fun getOsVersion(): String {
        // Combines the release name with the numeric API level, e.g. "Android 13 (SDK 33)".
        return "Android ${Build.VERSION.RELEASE} (SDK ${Build.VERSION.SDK_INT})"
    }

}
