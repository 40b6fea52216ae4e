package unnamed

/**
 * One of the app's selector tables, picked by [kind] (ParkingUtilsKt keeps the ones it names as fields).
 * No caller reads [kind]: the tables are kept as the fields of ParkingUtilsKt that name them.
 */
class SelectorTable(@JvmField val kind: Int)
