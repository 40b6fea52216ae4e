package unnamed

/** The output of the e-mail restore success screen: RouterNavigator, holding the router its close action exits through. */
interface RouterAware
