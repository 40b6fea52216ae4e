package unnamed

/**
 * The component that ComponentSetupLambda case 17 builds for FinesComponentProvider, whose screens are
 * not part of this program: it keeps its module and dependencies (the application component).
 */
typealias FinesComponentImpl = FeatureComponentImpl
