package unnamed

/** The DI components' provision checks, as the click listener factory names them. */
typealias ProvidesChecks = ProvisionChecks
