package unnamed

/**
 * The balance covers the parking: the payment parking presenter goes back to the main screen and tells it. It is
 * what the success screen tells the flow when it is left (PaymentParkingEvent.REFILL_SUCCESSFUL, ViewEventBinder 16).
 */
typealias EnoughMoneyAction = PaymentParkingEvent
