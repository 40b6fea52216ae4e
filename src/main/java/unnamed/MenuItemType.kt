package unnamed

/** The items of the app's side menu: which screen an item opens. */
enum class MenuItemType {
    ABONEMENTS_AND_PERMITS,
    ABOUT_APP,
    BANK_CARDS,
    CHAT_BOT,
    EVACUATIONS,
    FEEDBACK,
    FINES,
    FINES_EVACUATIONS,
    FIX_PARKING,
    HISTORY,
    NOTIFICATIONS,
    REFILL,
    SETTINGS,
    SUPPORT,
    VEHICLES,
}
