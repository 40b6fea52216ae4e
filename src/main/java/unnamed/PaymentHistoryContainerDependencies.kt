package unnamed

/**
 * What the payment history container component takes from outside its feature: ComponentSetupLambda resolves it from the
 * component registered for ApplicationComponent (ApplicationComponentImpl implements it). The
 * container screen reads its error handler and its resources through this type.
 */
interface PaymentHistoryContainerDependencies {
    fun errorResolutionByCase(): ErrorHandler

    fun resourceManager(): ResourceManager
}
