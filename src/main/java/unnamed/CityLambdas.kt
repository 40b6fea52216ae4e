package unnamed

import ru.galnelio.domain.entity.config.city.City

/**
 * Steps on a city that capture nothing, shared by the map objects sync (MapObjectsSyncWorker).
 */
object CityLambdas {

    /** The city when its map objects sync is switched on, else an empty value. */
    @JvmField
    val CITY_RESULT_MAPPER: (Any?) -> Any? = { city ->
        OptionalValue((city as City).takeIf { it.features.featureMapObjectsSyncher.isEnabled })
    }

    /** A flatMap step: the city goes on only when there is one, so an empty value syncs nothing. */
    @JvmField
    val CITY_RESULT_HANDLER: (Any?) -> Any? = { optional ->
        val city = (optional as OptionalValue<*>).value
        if (city != null) io.reactivex.Observable.just(city) else io.reactivex.Observable.empty<Any>()
    }
}
