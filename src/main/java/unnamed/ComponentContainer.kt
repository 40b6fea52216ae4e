package unnamed

/** The component a dependency provider is handed and casts back to the component it reads (the application component). */
typealias ComponentContainer = ComponentSource
