package unnamed

/**
 * Holds what the user is searching the map for; the search screens read it through its
 * implementation (SearchTypeHolder).
 */
interface SearchQueryRepository
