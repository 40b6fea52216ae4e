package unnamed

/**
 * Search of points of interest (places, addresses) on the map (SearchPoiRepositoryImpl, which runs
 * them through the map's search manager).
 */
interface SearchPoiRepository
