package unnamed

import ru.galnelio.domain.entity.config.Config

/** Steps of the map's congestion stream (DispatchLambda 9). */
object CongestionLambdas {
    /**
     * The stored config (OptionalValue) and the show-congestion setting give whether the map shows
     * congestion: the setting is on and the city's config shows the parking workload; no config
     * stored yet gives false.
     */
    val combiner: (Any?, Any?) -> Any? = { config, showCongestion ->
        val stored = (config as OptionalValue<*>).value as Config?
        (showCongestion as Boolean) && stored != null && stored.isShowParkingWorkload
    }
}
