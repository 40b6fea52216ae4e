package unnamed

/** The kind of network a report was sent over (Android's ConnectivityManager TYPE_* values; NONE = -1). */
enum class ConnectionType(val value: Int) {
    NONE(-1),
    MOBILE(0),
    WIFI(1),
    MOBILE_MMS(2),
    MOBILE_SUPL(3),
    MOBILE_DUN(4),
    MOBILE_HIPRI(5),
    WIMAX(6),
    BLUETOOTH(7),
    DUMMY(8),
    ETHERNET(9),
    VPN(17),
}
