package unnamed

/** The list item of the legal entity account section of the account screen. */
typealias LegalEntityAccountAdapterItem = DiffItem
