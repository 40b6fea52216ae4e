package unnamed

/** The owner that a NetworkInfoCollector can be made for; the collector keeps nothing of it. */
class OuterFactory
