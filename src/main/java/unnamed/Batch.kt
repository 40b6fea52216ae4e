package unnamed

/** Base of the fixed parking screen's actions (config set, old vehicle chosen, the default action). */
abstract class Batch : Action()
