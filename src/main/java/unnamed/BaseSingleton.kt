package unnamed

/** Base of the app's value holders that are kept as shared instances (such as [UnitResult]). */
abstract class BaseSingleton
