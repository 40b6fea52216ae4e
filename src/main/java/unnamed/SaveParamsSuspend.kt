package unnamed

/**
 * Only non-null arguments are written, so a null leaves any value already stored under that key
 * unchanged.
 */
internal fun saveParams(
    reservationId: String?,
    timeDelta: Long?,
    timeZone: String?,
    primaryVehicleId: String?,
    cityId: String?
): suspend FlagHolder.() -> Unit = {
    reservationId?.let { ParamKeys.reservationIdKey put it }
    timeDelta?.let { ParamKeys.timeDeltaKey put it }
    timeZone?.let { ParamKeys.timeZoneKey put it }
    primaryVehicleId?.let { ParamKeys.primaryVehicleKey put it }
    cityId?.let { ParamKeys.cityIdKey put it }
}
