package unnamed

/** A result kept by VehicleFilterLambda 8: when it was stored and what it was. */
data class CachedCity(
    val timeStamp: Long,
    val hasManualResolutionOverlay: Boolean
)
