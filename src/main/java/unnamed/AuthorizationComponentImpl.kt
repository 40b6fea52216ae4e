package unnamed

/**
 * The component that ComponentSetupLambda case 12 builds for AboutComponentProvider, whose screens are
 * not part of this program: it keeps its module and dependencies (the application component).
 */
typealias AuthorizationComponentImpl = FeatureComponentImpl
