package unnamed

/** One item of a screen's sectioned list (a zone, a vehicle, a payment type, a total cost). */
interface Item : GroupieItem
