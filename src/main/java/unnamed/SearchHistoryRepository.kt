package unnamed

/** What the user searched the map for before. Its users read it through the implementation. */
interface SearchHistoryRepository
