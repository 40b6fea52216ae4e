package unnamed

/**
 * A module without state of its own; [kind] tells apart the components it is given to (0 for the
 * application component, 4 for the activity's, 9 for the search screen's).
 */
class CoreModule @JvmOverloads constructor(val kind: Int = 0)
