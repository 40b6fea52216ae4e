package unnamed

/**
 * The component that ComponentSetupLambda case 22 builds for ReservationDetailComponentProvider, whose screens are
 * not part of this program: it keeps its module and dependencies (the application component).
 */
typealias QrHistoryComponentImpl = FeatureComponentImpl
