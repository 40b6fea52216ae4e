package unnamed

/** The state of the e-mail input store ([StateStore4]): the e-mail typed so far. */
typealias StoreState2 = SearchQuery2
