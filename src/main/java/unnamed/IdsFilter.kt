package unnamed

import io.realm.RealmQuery

/**
 * The local query of a repository's `toEntityList`: the stored objects whose "id" is one of [ids]
 * (ints or strings); an empty [ids] keeps them all (getAllParking). [owner] is the repository that
 * asks; [kind] only tells the call sites apart.
 */
class IdsFilter(
    val owner: Any?,
    val ids: List<*>,
    val kind: Int
) : Mapper2<RealmQuery<*>, RealmQuery<*>> {

    override fun apply(param: RealmQuery<*>): RealmQuery<*> {
        val values = ids.filterNotNull()
        return when {
            ids.isEmpty() -> param
            values.isEmpty() -> param.alwaysFalse()
            values.all { it is Number } ->
                param.`in`("id", values.map { (it as Number).toInt() }.toTypedArray())
            else -> param.`in`("id", values.map { it.toString() }.toTypedArray())
        }
    }
}
