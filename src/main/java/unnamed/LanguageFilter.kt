package unnamed

import io.realm.RealmQuery

/**
 * A Realm query filter of the stored news that keeps those in the language [language] (kind 7 as
 * the news repository builds it, kind 6 as the push news saver does, under the name NewsQuery,
 * kind 5 as the main screen's news does, under the name LocalListQuery).
 */
class LanguageFilter(val language: String?, val kind: Int) : (RealmQuery<*>) -> RealmQuery<*> {

    override fun invoke(query: RealmQuery<*>): RealmQuery<*> = when (kind) {
        5, 6, 7 -> query.equalTo("language", language)
        else -> query
    }
}
