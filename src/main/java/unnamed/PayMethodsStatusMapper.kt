package unnamed

/** The Google Pay status to the pay methods' update (readiness kept in the shared flag), as the pay-method loaders name it. */
typealias PayMethodsStatusMapper = GooglePayStatusMapper3
