package unnamed

/**
 * The menu's bind action sources under this name: a filter of the store's actions, the effect it
 * runs and the mapper of the effect's result, as [DataLoader] takes them.
 */
typealias BaseBindingResultSourceProvider2 = DataLoader
