package unnamed

/** Categories of map objects and which of them the user shows. Its users read it through the implementation. */
interface CategoryRepository
