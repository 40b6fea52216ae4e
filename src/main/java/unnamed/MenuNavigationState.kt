package unnamed

/** The side menu's state as its view (NavigationRelativeMenu) renders it: the menu store's state. */
typealias MenuNavigationState = MenuState
