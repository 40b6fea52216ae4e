package unnamed

/** Map items and GeoJSON layers kept on the device (MapItemsRepositoryImpl). Its users read it through the implementation. */
interface MapItemsRepository
