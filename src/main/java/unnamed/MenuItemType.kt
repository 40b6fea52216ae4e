package unnamed

/**
 * The items of the app's side menu: which screen an item opens. They are the menu's sections,
 * [MainMenuSection], in their order: the menu's filters and click handling pick items by ordinal
 * (HomeScreenStateCombiner, TaggedCallback 12).
 */
typealias MenuItemType = MainMenuSection
