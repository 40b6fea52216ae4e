package unnamed

import ru.galnelio.data.model.reservation.ReservationRealm
import ru.galnelio.domain.entity.reservation.ReservationWrapper

/** Conversions of the reservations that the back end answers into the rows the app stores. */
object ReservationConverters {

    /**
     * The row of the wrapper's reservation (the reverse of ReservationRealmToEntityMapper; the
     * legal entity's driver info is not written back). A wrapper without a reservation gives an
     * empty row.
     */
    @JvmStatic
    fun toModel(wrapper: ReservationWrapper): ReservationRealm {
        val realm = ReservationRealm()
        val reservation = wrapper.reservation ?: return realm
        realm.id = reservation.id
        realm.transactionId = reservation.transcationId
        realm.paymentId = reservation.paymentId
        realm.returnPaymentId = reservation.returnPaymentId
        realm.accountId = reservation.accountId
        realm.vehicleType = reservation.vehicleType
        realm.parkingId = reservation.parkingId ?: 0
        realm.vrp = reservation.vrp ?: wrapper.vrp
        realm.isRenewable = reservation.isRenewable
        realm.isUpdatable = reservation.isUpdatable
        realm.start = reservation.start
        realm.end = reservation.end
        realm.pricePerHour = reservation.pricePerHour
        realm.zoneNumber = reservation.zoneNumber
        realm.sum = reservation.sum
        realm.isRenewed = reservation.isRenewed
        realm.isEndedToday = reservation.isEndedToday
        realm.isCancelled = reservation.isCancelled
        realm.vrpFormat = reservation.vrpFormat?.toString()
        return realm
    }
}
