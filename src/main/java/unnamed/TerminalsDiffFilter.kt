package unnamed

import io.realm.RealmQuery

/**
 * The stored terminals of the authorized city of [repository] that a terminals sync leaves out
 * (kind 7, RemoveTerminalsDiffUseCase): those whose id is not among [ids] and whose category is not
 * among [categoryIds]; an empty list adds no condition, as in PushQueryFunction kind 7.
 */
class TerminalsDiffFilter(
    val repository: TerminalRepositoryImpl,
    val ids: List<*>,
    val categoryIds: List<*>,
    val kind: Int
) : Mapper2<RealmQuery<*>, RealmQuery<*>> {

    override fun apply(param: RealmQuery<*>): RealmQuery<*> {
        var query = param
        val terminalIds = ids.filterIsInstance<Number>().map { it.toInt() }
        if (terminalIds.isNotEmpty()) {
            query = query.not().`in`("id", terminalIds.toTypedArray())
        }
        val categories = categoryIds.filterIsInstance<Number>().map { it.toInt() }
        if (categories.isNotEmpty()) {
            query = query.not().`in`("category.id", categories.toTypedArray())
        }
        return query.and().equalTo("cityId", repository.cityLocalRepository.authorizedCityId)
    }
}
