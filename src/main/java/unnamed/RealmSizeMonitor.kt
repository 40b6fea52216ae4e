package unnamed

import io.reactivex.subjects.BehaviorSubject
import ru.galnelio.domain.entity.monitor.MonitoringRealmData

/**
 * Watches the size of the local database: each time the database is opened for compaction
 * (TaggedCallback.shouldCompact) its total and free sizes are published on [monitoringData];
 * a late subscriber gets the last sizes.
 */
class RealmSizeMonitor {
    val monitoringData: BehaviorSubject<MonitoringRealmData> = BehaviorSubject.create()
}
