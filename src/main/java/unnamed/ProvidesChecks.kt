package unnamed

/** The DI checks under the name the module providers call them by. */
typealias ProvidesChecks = ProvisionChecks
