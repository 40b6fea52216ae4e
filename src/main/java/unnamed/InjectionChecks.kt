package unnamed

/** Another name of [ProvisionChecks]. */
typealias InjectionChecks = ProvisionChecks
