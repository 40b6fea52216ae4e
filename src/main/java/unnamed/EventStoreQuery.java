/*
 * Deferred task that runs one query against the uploader's SQLite event store. The mode chosen at
 * construction picks the EventStoreFunction kind passed to the store. Mode 0 builds kind 0 and
 * yields a boolean; any other mode builds kind 1 and yields an Iterable.
 */
package unnamed;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;

public final class EventStoreQuery implements EventTask {
    // mode 0 yields a Boolean, any other mode an Iterable
    public final Uploader uploader;
    public final EventBuilderFactory criteria;
    public final int mode;

    public EventStoreQuery(Uploader uploader, EventBuilderFactory criteria, int mode) {
        this.mode = mode;
        this.uploader = uploader;
        this.criteria = criteria;
    }

    @Override
    public final Object execute() {
        // The fields are read into locals first. Both branches cast uploader.c to
        // SQLiteEventStore, so any other object there throws ClassCastException.
        int mode = this.mode;
        EventBuilderFactory criteria = this.criteria;
        Uploader uploader = this.uploader;
        switch (mode) {
            case 0: {
                SQLiteEventStore store = (SQLiteEventStore) uploader.c;
                // The Boolean is unboxed and then reboxed by the Object return type, so a null
                // result from h throws NullPointerException here.
                return ((Boolean) store.h(new EventStoreFunction(store, criteria, 0))).booleanValue();
            }
            default: {
                SQLiteEventStore store = (SQLiteEventStore) uploader.c;
                return (Iterable<?>) store.h(new EventStoreFunction(store, criteria, 1));
            }
        }
    }
}
