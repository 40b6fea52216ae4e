package unnamed

/** An item of the menu's middle or bottom list, the data of one menu entry. */
typealias MenuItemEntity = MenuItemData
