package unnamed

/** Parameters that a [WheelFormatter] can hold together with a city id. */
interface EitherParams
