package unnamed

/** The menu's sections were built. */
class MenuItemsLoaded(val menu: MenuSections) : AccountState()
