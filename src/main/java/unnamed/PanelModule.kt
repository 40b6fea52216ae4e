package unnamed

/** A module without state of its own (ComponentSetupLambda); [kind] tells apart the components it is given to. */
class PanelModule(val kind: Int)
