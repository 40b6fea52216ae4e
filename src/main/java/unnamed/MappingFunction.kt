/*
 * Adapts a Kotlin function to Mapper2: apply calls mapper once on its input and casts the result
 * to the class that type picks, so a result of the wrong class fails right here with
 * ClassCastException instead of further downstream.
 */
package unnamed

import ru.galnelio.domain.entity.config.Config
import ru.galnelio.domain.entity.reservation.ReservationWrapper

class MappingFunction(val type: Int, val mapper: Function1<Any, Any>) : Mapper2<Any, Any> {

    // the cast checks the result type expected by each variant
    override fun apply(t: Any): Any {
        // Values 0 to 28 each have their own case; any other value, negative ones included, falls
        // to the Config cast, so type 29 expects a Config.
        return when (type) {
            0 -> mapper(t) as MappingResult
            1 -> mapper(t) as MappingSource
            2 -> mapper(t) as MappingResult
            3 -> mapper(t) as MappingSource
            4 -> mapper(t) as MappingSource
            5 -> mapper(t) as MappingSource
            6 -> mapper(t) as MappingResult
            7 -> mapper(t) as MappingSource
            8 -> mapper(t) as MappingSource
            // Because of type erasure this cast only checks that the result is a List; its
            // elements stay unchecked.
            9 -> mapper(t) as List<*>
            10 -> mapper(t) as MappingSource
            11 -> mapper(t) as ReservationWrapper
            12 -> mapper(t) as MappingResult
            13 -> mapper(t) as MappingSource
            14 -> mapper(t) as ReservationWrapper
            15 -> mapper(t) as MappingResult
            16 -> mapper(t) as MappingSource
            17 -> mapper(t) as ReservationWrapper
            18 -> mapper(t) as MappingSource
            19 -> mapper(t) as ReservationWrapper
            20 -> mapper(t) as MappingSource
            21 -> mapper(t) as ReservationWrapper
            22 -> mapper(t) as MappingSource
            23 -> mapper(t) as ReservationWrapper
            24 -> mapper(t) as MappingSource
            25 -> mapper(t) as ReservationWrapper
            26 -> mapper(t) as MappingResult
            27 -> mapper(t) as MappingSource
            28 -> mapper(t) as MappingSource
            else -> mapper(t) as Config
        }
    }

}
