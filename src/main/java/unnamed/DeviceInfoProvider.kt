package unnamed

import android.content.Context
import android.os.Build

class DeviceInfoProvider(
    context: Context,
    val appVersionName: String
) : DeviceInfoSource, InstallInfo {

    /** The installed version, as the update check and the support message read it. */
    override val appVersion: String get() = appVersionName
    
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
