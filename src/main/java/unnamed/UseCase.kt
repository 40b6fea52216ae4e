package unnamed

/**
 * Common base of the app's use cases. Each use case declares its own build/execute methods with
 * its own parameter and result types; nothing calls a use case through this base type, so it
 * declares no members.
 */
abstract class UseCase
