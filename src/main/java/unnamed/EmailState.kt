package unnamed

/** The state that the e-mail reducer ([ScreenReducers] 9) works on: the e-mail typed so far. */
typealias EmailState = SearchQuery2
