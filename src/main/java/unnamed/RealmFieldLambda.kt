package unnamed

import io.realm.RealmQuery
import ru.galnelio.data.model.reservation.ReservationRealm

/**
 * The filters and updates of the stored news and reservations (EntityProviderWrapper's
 * getLocalObject/updateLocal); [kind] picks which, [value] is the id or the new value.
 */
class RealmFieldLambda(@JvmField val value: Any?, @JvmField val kind: Int) : (Any?) -> Any? {

    override fun invoke(item: Any?): Any? = when (kind) {
        // The reservation's payment id becomes value.
        1 -> (item as ReservationRealm).setPaymentId(value as Int)
        // The reservation's transaction id becomes value.
        2 -> (item as ReservationRealm).setTransactionId(value as Int)
        // The reservations of the payment transaction value.
        6, 7 -> (item as RealmQuery<*>).equalTo("transactionId", value as Int?)
        // The news item (3) or reservation (8) with the id value.
        else -> (item as RealmQuery<*>).equalTo("id", value as Int?)
    }
}
