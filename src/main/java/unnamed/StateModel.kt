package unnamed

/**
 * What DependencyProvider2 20 hands out from its lazily taken provider: the provided object itself, unchanged, of
 * whatever type the binding's provider gives (the kind only checks that it is there).
 */
typealias StateModel = Any
