package unnamed

/**
 * The component that ComponentSetupLambda case 4 builds for BalanceComponentProvider, whose screens are
 * not part of this program: it keeps its module and dependencies (the application component).
 */
typealias FilterComponentImpl = FeatureComponentImpl
