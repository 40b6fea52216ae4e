package unnamed

import io.realm.RealmQuery

/**
 * A Realm query of the stored reservations; kind 25 (the menu's counter, MainMenuLambda 4) keeps
 * those that ended today and can still be renewed (updatable).
 */
class ReservationQuery(val kind: Int) : (RealmQuery<*>) -> RealmQuery<*> {

    override fun invoke(query: RealmQuery<*>): RealmQuery<*> = when (kind) {
        25 -> query.equalTo("endedToday", true).equalTo("updatable", true)
        else -> query
    }
}
