/*
 * AppException subclass that carries a list of untyped items.
 */
package unnamed

class ItemsHolder(val items: List<Any>) : AppException()
