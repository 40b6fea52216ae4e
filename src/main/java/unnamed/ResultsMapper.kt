package unnamed

import io.realm.RealmResults

/**
 * A mapper of Realm reads; [kind] 2 (SyncFlowCallable's live query): the live results of a query
 * become a plain list of the objects they hold at that moment.
 */
class ResultsMapper(private val kind: Int) : Mapper2<Any?, Any?> {

    override fun apply(value: Any): Any? = when (kind) {
        2 -> ArrayList<Any?>(value as RealmResults<*>)
        else -> throw IllegalArgumentException("ResultsMapper: unknown kind $kind")
    }
}
