package unnamed

/** What is known of the device: its model and Android version, as sent with feedback and push registration. */
interface DeviceInfoSource {
    fun getDeviceModel(): String

    fun getOsVersion(): String
}
