package unnamed

/** The null checks of the module methods' results, under the name ProviderDelegate uses. */
typealias ProvidesPreconditions = ProvisionChecks
