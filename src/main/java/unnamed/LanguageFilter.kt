package unnamed

import io.realm.RealmQuery

/**
 * A Realm query filter of the stored news that keeps those in the language [language] (kind 7 as
 * the news repository builds it, kind 6 as the push news saver does, under the name NewsQuery).
 */
class LanguageFilter(val language: String?, val kind: Int) : (RealmQuery<*>) -> RealmQuery<*> {

    override fun invoke(query: RealmQuery<*>): RealmQuery<*> = when (kind) {
        6, 7 -> query.equalTo("language", language)
        else -> query
    }
}
