package unnamed

/**
 * A feature component's module: the qr scanner's and onboarding's (ComponentInstaller 9 and 24)
 * carry nothing; the payment methods' one carries the set of pay methods that its list is built
 * for ([id], DependencyProviderFactory 14).
 */
class ActionSourceModule @JvmOverloads constructor(@JvmField val id: Any? = null)
