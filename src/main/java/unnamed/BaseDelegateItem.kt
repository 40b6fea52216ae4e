package unnamed

/** Base of the list items that the completed-reservation screen's state holds, each of model type [T]. */
abstract class BaseDelegateItem<T>
