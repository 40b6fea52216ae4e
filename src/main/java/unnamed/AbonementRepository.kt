package unnamed

import ru.galnelio.domain.usecase.abonement.AbonementReservationId

/** Parking subscriptions (abonements) the user can buy. */
interface AbonementRepository {

    /** Buys the subscription described by [params]; gives the id of its reservation. */
    fun create(params: AbonementPayParams): Single<AbonementReservationId>

    /** The stored abonement with this [id] (in an OptionalValue). */
    fun getAbonementByIdLocal(id: Int): Observable<*>
}
