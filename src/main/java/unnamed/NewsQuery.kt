package unnamed

/** The news language filter ([LanguageFilter]) under the name that the push news saver uses. */
typealias NewsQuery = LanguageFilter
