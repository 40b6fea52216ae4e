package unnamed

/** The module of a component whose screen navigates on its own (filter, main, benefits, city selection): no state of its own. */
class NavigationModule
