package unnamed

/**
 * An entry of the side menu: its [icon] (0 for none), [title] and [type]; [count] is the number
 * shown beside it (none when null), and [isShown] the settings row's signal (its section not yet viewed).
 */
data class MenuItem(
    val icon: Int,
    val title: String,
    val type: MenuItemType,
    val count: Int? = null,
    val isShown: Boolean = true
)
