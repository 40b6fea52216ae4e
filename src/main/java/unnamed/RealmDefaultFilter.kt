package unnamed

import io.realm.RealmQuery

/** The stored reservations that did not end today (what a sync with no remote ones leaves out). */
class RealmDefaultFilter(val kind: Int) : Mapper2<RealmQuery<*>, RealmQuery<*>> {
    override fun apply(query: RealmQuery<*>): RealmQuery<*> = query.notEqualTo("endedToday", true)
}
