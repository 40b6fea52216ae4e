/*
 * Wraps a function as a Mapper2 and casts its result to a type chosen by caseId, so a caller gets
 * a typed value from one shared lambda shape. Every target type is non-null, so a null result
 * fails in every case. Generic arguments are erased at runtime, so only the outer class of targets
 * such as Publisher or MaybeSource is checked, and a wrong element type surfaces later where items
 * are used.
 */
package unnamed

import ru.galnelio.domain.entity.account.Account
import ru.galnelio.domain.entity.config.Config
import ru.galnelio.domain.entity.mapobject.Location
import ru.galnelio.domain.entity.news.News
import ru.galnelio.domain.entity.parking.Parking
import ru.galnelio.domain.entity.reservation.Reservation
import ru.galnelio.domain.entity.reservation.ReservationWrapper

class TypedMapper(
        val caseId: Int,
        val mapper: (Any?) -> Any?
) : Mapper2<Any?, Any?> {
    override fun apply(it: Any): Any? {
        val o = it
        return when (caseId) {
            // Several ids share a target type (0, 3 and 15 cast to Outcome), so the id only picks
            // the cast. Any id not listed falls through to ContentEvent.
            0 -> mapper(o) as Outcome
            1 -> mapper(o) as Reservation
            2 -> mapper(o) as MaybeSource<Outcome>
            3 -> mapper(o) as Outcome
            4 -> mapper(o) as Parking
            5 -> mapper(o) as Location
            6 -> mapper(o) as MaybeSource<Outcome>
            7 -> mapper(o) as Publisher<Location>
            8 -> mapper(o) as Pair<Parking, Location>
            9 -> mapper(o) as ReservationDataLoaded
            10 -> mapper(o) as Reservation
            11 -> mapper(o) as Publisher<ReservationWrapper>
            12 -> mapper(o) as ReservationWrapper
            13 -> mapper(o) as Publisher<CurrentReservation2>
            14 -> mapper(o) as Publisher<ReservationWrapper>
            15 -> mapper(o) as Outcome
            16 -> mapper(o) as Publisher<ReservationParams?>
            17 -> mapper(o) as AccountState
            18 -> mapper(o) as io.reactivex.ObservableSource<*>
            19 -> mapper(o) as Account
            20 -> mapper(o) as Publisher<Outcome>
            // The result must be a boxed Int, and a Long or other number fails this cast rather
            // than being converted.
            21 -> mapper(o) as Int
            22 -> mapper(o) as Boolean
            23 -> mapper(o) as Config
            24 -> mapper(o) as AccountState
            25 -> mapper(o) as AccountState
            26 -> mapper(o) as Publisher<AccountState?>
            27 -> mapper(o) as News
            28 -> mapper(o) as MaybeSource<Reservation>
            else -> mapper(o) as ContentEvent
        }
    }
}
