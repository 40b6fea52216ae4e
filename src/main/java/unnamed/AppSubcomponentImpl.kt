package unnamed

/**
 * The component that ComponentSetupLambda case 6 builds on the application component for the
 * history detail provider, whose screens are not part of this program: it keeps its parent.
 */
typealias AppSubcomponentImpl = FeatureComponentImpl
