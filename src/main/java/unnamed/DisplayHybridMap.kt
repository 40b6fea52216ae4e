package unnamed

/** Whether the hybrid (satellite) map type is to be shown. */
data class DisplayHybridMap(val show: Boolean) : MapLiteAction
