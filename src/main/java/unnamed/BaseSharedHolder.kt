package unnamed

/** Base of the settings screens' actions and of the shared values they carry (a list loaded, an error). */
abstract class BaseSharedHolder
