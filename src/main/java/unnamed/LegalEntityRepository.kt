package unnamed

/** Legal entities (companies) the user drives for (LegalEntityRepositoryImpl). Its users read it through the implementation. */
interface LegalEntityRepository
