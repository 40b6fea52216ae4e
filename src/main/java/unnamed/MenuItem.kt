package unnamed

/**
 * An entry of the side menu: its [icon] (0 for none), [title] and [type]; [count] is the number
 * shown beside it (none when null), and [isShown] whether the menu shows it at all.
 */
data class MenuItem(
    val icon: Int,
    val title: String,
    val type: MenuItemType,
    val count: Int? = null,
    val isShown: Boolean = true
)
