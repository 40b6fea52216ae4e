package unnamed

/** The measure policy a layout node starts with: it measures nothing (the node has no content yet). */
class NoOpMeasurePolicy
