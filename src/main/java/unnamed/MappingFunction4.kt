/*
 * Runs the mapper on the input and casts the result to a type picked by index. A result of another
 * type throws ClassCastException. Any index outside 0 to 28, such as 29 or -1, is treated as a
 * CompletableSource. The casts to generic types check only the outer class, so a List of any
 * element type passes.
 */
package unnamed

import io.reactivex.ObservableSource
import ru.galnelio.domain.entity.config.Config
import ru.galnelio.domain.entity.legalentity.LegalEntityDriver
import ru.galnelio.domain.entity.legalentity.LegalEntityVehicles

class MappingFunction4(private val index: Int, private val mapper: (f: Any?) -> Any?) : Mapper2<Any, Any> {
    override fun apply(t: Any): Any {
        return when (index) {
            // ObservableSource<Any?> is an unchecked cast, so only the ObservableSource interface
            // is verified here.
            0 -> mapper(t) as ObservableSource<Any?>
            1 -> mapper(t) as String
            2 -> mapper(t) as Config
            3 -> mapper(t) as List<*>
            4 -> mapper(t) as ObservableSource<Any?>
            5 -> mapper(t) as List<*>
            6 -> mapper(t) as List<*>
            7 -> mapper(t) as MaybeSource<*>
            8 -> mapper(t) as List<*>
            9 -> mapper(t) as List<*>
            10 -> mapper(t) as ObservableSource<Any?>
            // Index 11 is the only numeric case; a result that is not an Int, for example a Long,
            // throws here.
            11 -> mapper(t) as Int
            12 -> mapper(t) as List<*>
            13 -> mapper(t) as List<*>
            14 -> mapper(t) as MaybeSource<*>
            15 -> mapper(t) as CompletableSource
            16 -> mapper(t) as Config
            17 -> mapper(t) as List<*>
            18 -> mapper(t) as ObservableSource<Any?>
            19 -> mapper(t) as List<*>
            20 -> mapper(t) as List<*>
            21 -> mapper(t) as MaybeSource<*>
            22 -> mapper(t) as List<*>
            23 -> mapper(t) as LegalEntityVehicles
            24 -> mapper(t) as LegalEntityDriver
            25 -> mapper(t) as List<*>
            26 -> mapper(t) as List<*>
            27 -> mapper(t) as List<*>
            28 -> mapper(t) as MaybeSource<*>
            else -> mapper(t) as CompletableSource
        }
    }
}
