package unnamed

/** The default module of the map's selected object panels and the fine list (ComponentInstaller cases 0-3 and 5): no state of its own; [kind] tells apart the components it is given to. */
class DefaultValue(val kind: Int)
