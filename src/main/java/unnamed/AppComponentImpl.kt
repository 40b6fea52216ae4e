package unnamed

/** The application component, under the name its subcomponents and providers cast it to. */
typealias AppComponentImpl = ApplicationComponentImpl
