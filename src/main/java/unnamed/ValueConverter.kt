package unnamed

/** Converts one value of type [F] into a value of type [T] (such as map coordinates into world coordinates). */
abstract class ValueConverter<F, T> {
    abstract fun convert(from: F): T
}
