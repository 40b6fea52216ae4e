package unnamed

/** Base of the legend screen's actions (content set, an error, the default action). */
abstract class DefaultScreenBase
