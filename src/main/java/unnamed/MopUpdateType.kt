package unnamed

/** The menu item whose count a count update replaces (the keys of [MenuState.count]). */
typealias MopUpdateType = MenuItemType
