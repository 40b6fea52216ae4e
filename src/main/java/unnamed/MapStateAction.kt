package unnamed

/** An action of the light map's store about where its map stands (such as the city's location becoming known). */
interface MapStateAction : MapLiteAction
