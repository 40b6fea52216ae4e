package unnamed

/** Base of the actions that put one piece of data (the account, the config...) into a holder's state. */
abstract class ConfigHolderAction
