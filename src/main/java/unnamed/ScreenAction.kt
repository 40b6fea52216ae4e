package unnamed

/**
 * Base of the actions that a screen's list or view sends to the screen's store. A kind of [ActionBase]: the
 * parking payment store's effects (PaymentParkingEffects, PaymentReservationLambda,
 * ReservationPaymentEffectCreator) take each of its actions as an ActionBase, its loaded vehicle and cost among them.
 */
abstract class ScreenAction : ActionBase()
