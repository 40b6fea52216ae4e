package unnamed

/**
 * A payment account row of the payment account choice screen (whose tap hands its account on): the
 * other name of [PaymentAccountDetailItem], the row that the screen's list shows.
 */
typealias PaymentAccountItem = PaymentAccountDetailItem
