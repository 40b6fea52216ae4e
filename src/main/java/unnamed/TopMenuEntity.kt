package unnamed

/** An item of the menu's top row (refill, fix parking...), the data of one menu entry. */
typealias TopMenuEntity = MenuItemData
