package unnamed

/**
 * The component that ComponentSetupLambda case 25 builds for MapFilterComponentProvider, whose screens are
 * not part of this program: it keeps its module and dependencies (the application component).
 */
typealias MapContainerComponentImpl = FeatureComponentImpl
