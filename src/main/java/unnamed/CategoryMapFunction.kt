package unnamed

import ru.galnelio.data.model.category.CategoryCheckedRealm

/** Maps a stored category row; kind 0 gives the id of a checked category. */
class CategoryMapFunction(val repository: CategoryRepositoryImpl, val kind: Int) : (Any?) -> Any? {

    override fun invoke(item: Any?): Any? = when (kind) {
        0 -> (item as CategoryCheckedRealm).id
        else -> item
    }
}
