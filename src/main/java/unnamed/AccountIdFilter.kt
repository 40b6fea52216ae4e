package unnamed

import io.realm.RealmQuery

/** The stored accounts other than the one with [accountId]. */
class AccountIdFilter(val accountId: Int, val kind: Int) : Mapper2<RealmQuery<*>, RealmQuery<*>> {
    override fun apply(query: RealmQuery<*>): RealmQuery<*> = query.notEqualTo("id", accountId)
}
