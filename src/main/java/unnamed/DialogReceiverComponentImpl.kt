package unnamed

/**
 * The component that ComponentSetupLambda case 1 builds for AbonementComponentProvider, whose screens are
 * not part of this program: it keeps its module and dependencies (the application component).
 */
typealias DialogReceiverComponentImpl = FeatureComponentImpl
