package unnamed

import ru.galnelio.domain.entity.comparkingpayment.ComParkingPayment

/** One payment of the barrier parking history list. */
typealias ComparkingPaymentHistoryItem = ComParkingPayment
