package unnamed

/**
 * The component that ComponentSetupLambda case 19 builds for EvacuationComponentProvider, whose screens are
 * not part of this program: it keeps its module and dependencies (the application component).
 */
typealias KickConfirmationsComponentImpl = FeatureComponentImpl
