/*
 * Applies a wrapped conversion function and casts its result to a type chosen by an integer kind
 * fixed at construction. apply runs the function once per call and checks the result against that
 * kind's type. A mismatch throws ClassCastException.
 */
package unnamed

import io.reactivex.ObservableSource
import ru.galnelio.domain.entity.mapobject.MapCoordinates
import ru.galnelio.domain.entity.parking.Parking

class MapFunctionWrapperB<T : Any, R : Any>(
    private val kind: Int,
    private val mapper: (T) -> R
) : Mapper2<T, R> {

    @Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
    override fun apply(value: T): R {
        // Kinds outside 0 to 28 use the else branch and must yield a MapAction2.
        return when (kind) {
            0 -> mapper(value) as Parking
            1 -> mapper(value) as MapAction
            2 -> mapper(value) as MapAction
            // Int and Boolean are checked as boxed objects, since R is a reference type here.
            3 -> mapper(value) as Int
            4 -> mapper(value) as MapAction
            5 -> mapper(value) as List<Any>
            6 -> mapper(value) as MapAction
            7 -> mapper(value) as MappedSource
            8 -> mapper(value) as IdentityMapper
            9 -> mapper(value) as ObservableSource<Any?>
            10 -> mapper(value) as ByteArray
            // Kinds 11 and 12 run the same runtime check, because the nullability of list elements
            // is erased.
            11 -> mapper(value) as List<ByteArray?>
            12 -> mapper(value) as List<ByteArray>
            13 -> mapper(value) as MapCoordinates
            14 -> mapper(value) as MapAction2
            15 -> mapper(value) as ObservableSource<Any?>
            16 -> mapper(value) as Parking
            17 -> mapper(value) as MapAction2
            18 -> mapper(value) as Boolean
            19 -> mapper(value) as MapAction2
            20 -> mapper(value) as MapAction2
            21 -> mapper(value) as MapAction2
            22 -> mapper(value) as ObservableSource<Any?>
            23 -> mapper(value) as MappedSource
            // This branch has no cast, so any result passes and reaches only the unchecked cast to
            // R.
            24 -> mapper(value) // no caller passes 24; the type it was cast to (MappedValue) is declared nowhere
            25 -> mapper(value) as ObservableSource<Any?>
            26 -> mapper(value) as MapItemUpdate
            27 -> mapper(value) as ObservableSource<Any?>
            28 -> mapper(value) as List<Any>
            else -> mapper(value) as MapAction2
        } as R
    }
}
