package unnamed

/**
 * The data of one main-menu entry that an item of the menu's lists shows: its [title], its icon
 * [iconRes], the count on its badge ([notificationCount], no badge at 0) and its section [itemType].
 */
data class MenuItemData(
    val title: String,
    val iconRes: Int,
    val notificationCount: Int,
    val itemType: MenuItemType
)
