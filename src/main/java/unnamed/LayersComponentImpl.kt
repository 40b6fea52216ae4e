package unnamed

/**
 * The component that ComponentSetupLambda case 20 builds for ReservationPaymentComponentProvider, whose screens are
 * not part of this program: it keeps its module and dependencies (the application component).
 */
typealias LayersComponentImpl = FeatureComponentImpl
