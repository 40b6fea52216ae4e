package unnamed

/**
 * Store of the e-mail change confirmation screen: a StateStore4 (SwitchingProvider4 22
 * builds it: the e-mail in a [SearchQuery2], ScreenReducers 9, the screen's back).
 */
typealias EmailChangeConfirmStore = StateStore4
