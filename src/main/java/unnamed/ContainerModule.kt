package unnamed

/** The module of a container screen's component (ComponentSetupLambda): no state of its own. */
class ContainerModule
