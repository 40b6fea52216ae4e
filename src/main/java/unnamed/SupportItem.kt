package unnamed

/**
 * A row of the support menu: its icon, title and kind, whether it is active, and the count of
 * unread chat messages that the chat bot row shows. The menu's widget reads the same fields as
 * itemId, itemTitle and itemType.
 */
data class SupportItem(
    val iconRes: Int,
    val title: String,
    val supportItemType: SupportItemType,
    val isActive: Boolean = true,
    val unreadCount: Int = 0,
) {
    val itemId: Int get() = iconRes

    val itemTitle: String get() = title

    val itemType: SupportItemType get() = supportItemType
}
