package unnamed

/** The DI checks that a binding gave a value ([ProvisionChecks]), under the name some providers use. */
typealias ProvidedValueChecks = ProvisionChecks
