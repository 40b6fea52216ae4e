package unnamed

/** The module that the refill screen's component is built with; it carries no values of its own. */
class RefillFactoryArgs
