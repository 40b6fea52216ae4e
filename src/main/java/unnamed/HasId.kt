package unnamed

/** An item of a list that is told apart by its id (an item of the nearest-reservation panel). */
interface HasId {
    /** The id of the parking the row stands for (a click on the row selects that parking on the map). */
    val id: Int
}
