package unnamed

/** The parking payment store's answer of an effect that leaves its state as it is (the success screen was already posted). */
object PaymentParkingIgnore : PaymentParkingAction
