package unnamed

/**
 * A group of list items shown as one section of a screen's list (a ticket, a tariff, a vehicle
 * section), whose observers hear of the items inserted or changed in it.
 */
interface GroupieItem
