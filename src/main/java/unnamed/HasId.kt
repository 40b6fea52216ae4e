package unnamed

/** An item of a list that is told apart by its id (an item of the nearest-reservation panel). */
interface HasId
