package unnamed

/** Another name of [ProvisionChecks]. */
typealias ComponentChecks = ProvisionChecks
