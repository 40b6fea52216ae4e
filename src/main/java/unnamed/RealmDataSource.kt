package unnamed

import io.reactivex.Scheduler
import io.realm.Realm
import javax.inject.Provider

/**
 * The app's Realm as a data source: [realmProvider] is kept itself, not its value, so every
 * [getRealm] asks it again (a Realm instance belongs to the thread that opened it); the reads run
 * on [schedulerFactory]'s scheduler.
 */
class RealmDataSource(
    private val realmProvider: Provider<*>,
    private val schedulerFactory: SchedulerFactory
) {

    /** The Realm of the calling thread, as the provider opens it; the caller closes it. */
    fun getRealm(): Realm = realmProvider.get() as Realm

    /** The scheduler that the Realm's reads are run on. */
    fun scheduler(): Scheduler = schedulerFactory.scheduler()
}
