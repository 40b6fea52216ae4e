package unnamed

/**
 * The search screen's component, held by SearchComponentProvider; SearchFragment reads its
 * providers from the implementation.
 */
interface SearchComponent
