package unnamed

/** The items the user has selected on the map (SelectionRepositoryImpl). Its users read it through the implementation. */
interface SelectionRepository
