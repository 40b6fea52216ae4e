package unnamed

/**
 * What the bank cards component takes from outside its feature: ComponentConfigLambda resolves it from the
 * component registered for ApplicationComponent (ApplicationComponentImpl implements it). The
 * screen reads the resource manager, the currency provider and the error resolution through it.
 */
interface BankCardsDependencies {
    fun resourceManager(): ResourceManager
    fun currencyProvider(): CurrencyProvider
    fun errorResolutionByCase(): ErrorOccurredResolutionByCase
}
