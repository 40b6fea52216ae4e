package unnamed

/** An action of the small map screen (a cluster clicked, the map centred on the city). */
interface MapAction2 : MapLiteAction
