package unnamed

import io.realm.Case
import io.realm.RealmQuery

/**
 * A Realm query filter by the user's search [query]; kind 13 keeps the terminals whose address
 * holds it, in any letter case.
 */
class QueryFilterFunction(val query: String, val kind: Int) : Mapper2<RealmQuery<*>, RealmQuery<*>> {

    override fun apply(realmQuery: RealmQuery<*>): RealmQuery<*> = when (kind) {
        13 -> realmQuery.contains("address", query.trim(), Case.INSENSITIVE)
        else -> realmQuery
    }
}
