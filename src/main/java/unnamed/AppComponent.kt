package unnamed

/** The application component, under the name the screens and use case factories cast it to. */
typealias AppComponent = ApplicationComponentImpl
