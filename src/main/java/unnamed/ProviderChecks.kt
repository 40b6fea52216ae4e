package unnamed

/** The DI checks that a binding gave a value ([ProvisionChecks]), under the name the profile screen uses. */
typealias ProviderChecks = ProvisionChecks
