package unnamed

/**
 * The component that ComponentSetupLambda case 16 builds for FaqComponentProvider, whose screens are
 * not part of this program: it keeps its module and dependencies (the application component).
 */
typealias SmsCodeComponentImpl = FeatureComponentImpl
