/*
 * Wraps a conversion function and checks its result against a type picked by a fixed integer kind,
 * so one class can stand in for many typed mappers. The kind set at construction selects one
 * branch in apply, which calls the function once and casts its result. A result of the wrong class
 * throws ClassCastException.
 */
package unnamed

import io.reactivex.ObservableSource
import ru.galnelio.domain.entity.GatedParkingCost
import ru.galnelio.domain.entity.config.Config
import ru.galnelio.domain.entity.config.city.City

/**
 * kind is read only in apply; values outside 0 to 28 fall to the else branch.
 */
class ConfigMapper<T : Any, R : Any>(
    private val kind: Int,
    private val mapper: (T) -> R
) : Mapper2<T, R> {

    @Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
    override fun apply(value: T): R {
        // Example: kind 14 accepts only a Config instance, while kind 29 or -1 reaches else and
        // requires a List.
        return when (kind) {
            0 -> mapper(value) as ObservableSource<Any?>
            1 -> mapper(value) as CityBase
            2 -> mapper(value) as CityBase
            3 -> mapper(value) as City
            4 -> mapper(value) as CityChangeBase
            5 -> mapper(value) as City
            6 -> mapper(value) as CityChangeBase
            7 -> mapper(value) as CityChangeBase
            8 -> mapper(value) as CityChangeBase
            9 -> mapper(value) as CityChangeBase
            10 -> mapper(value) as CityChangeBase
            11 -> mapper(value) as CityChangeBase
            12 -> mapper(value) as City
            13 -> mapper(value) as BaseAction2
            14 -> mapper(value) as Config
            15 -> mapper(value) as BaseAction2
            16 -> mapper(value) as BaseAction2
            17 -> mapper(value) as BaseAction2
            18 -> mapper(value) as BaseAction2
            19 -> mapper(value) as BaseAction2
            20 -> mapper(value) as Config
            21 -> mapper(value) as GatedParkingCost
            22 -> mapper(value) as BaseErrorEvent
            23 -> mapper(value) as MappedSource
            24 -> mapper(value) as BaseErrorEvent
            // Generic arguments are erased at runtime, so List<*> and ObservableSource<Any?> check
            // only the raw interface and never the element types.
            25 -> mapper(value) as List<*>
            26 -> mapper(value) as ObservableSource<Any?>
            27 -> mapper(value) as ObservableSource<Any?>
            28 -> mapper(value) as DataLoadedForEditingVehicle
            else -> mapper(value) as List<*>
        } as R
    }
}
