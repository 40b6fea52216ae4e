package unnamed

/** The state of the e-mail input store ([EmailChangeConfirmStore]): the e-mail typed so far. */
typealias StoreState2 = SearchQuery2
