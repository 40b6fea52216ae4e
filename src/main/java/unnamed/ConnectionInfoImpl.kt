package unnamed

/** The network a report event was sent over (see [ConnectionInfoImpl]). */
abstract class ConnectionDetails

/**
 * The network a report event was sent over: [networkType] and, on mobile networks, the
 * [mobileSubtype] (TelephonyManager's NETWORK_TYPE_* value).
 */
class ConnectionInfoImpl(
    @JvmField val networkType: ConnectionType?,
    @JvmField val mobileSubtype: Int?,
) : ConnectionDetails()
