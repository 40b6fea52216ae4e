package unnamed

/**
 * The component that ComponentConfigLambda case 5 builds for VehicleListComponentProvider from the
 * payment listeners ([ListenersHolder]) and [PaymentDependencies] (the application component): no
 * screen reads a member of it, so it keeps its module and dependencies like the other feature
 * components of [FeatureComponentImpl].
 */
typealias PaymentComponent = FeatureComponentImpl
