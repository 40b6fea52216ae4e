package unnamed

/** The module of the support screen's component (ComponentInstaller case 18): no state of its own. */
class PinComponent
