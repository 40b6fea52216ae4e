package unnamed

/**
 * The component that ComponentSetupLambda case 8 builds on the application component for the
 * wallet provider, whose screens are not part of this program: it keeps its parent.
 */
typealias HostSubcomponentImpl = FeatureComponentImpl
