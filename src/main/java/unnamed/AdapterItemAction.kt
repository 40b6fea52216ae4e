package unnamed

/** Base of the actions of the screens whose lists are built of adapter items (items loaded, photo loaded). */
abstract class AdapterItemAction : Action()
