/*
 * Holds a list to display; the given ArrayList is kept uncopied behind List.
 */
package unnamed

/**
 * Отобразить список
 */
class ItemsContent(
        content: ArrayList<*>
) : BaseStateModel() {
    val content: List<*> = content
}
