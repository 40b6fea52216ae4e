package unnamed

/** Marks an action of the abonement selection store. */
interface ActionMarker
