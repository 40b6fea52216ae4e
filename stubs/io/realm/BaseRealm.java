/* Stand-in for Realm: what Realm instances share: the configuration, the in-memory store of that configuration, transactions, and the per-thread context that generated proxies are built with. */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.NativeEngine;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.Row;

import java.io.Closeable;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public abstract class BaseRealm implements Closeable {

    /** The realm, row and column keys that a generated proxy's constructor binds to (set just before, cleared just after). */
    public static final class RealmObjectContext {
        private BaseRealm realm;
        private Row row;
        private ColumnInfo columnInfo;
        private boolean acceptDefaultValue;
        private List<String> excludeFields;

        public void set(BaseRealm realm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
            this.realm = realm;
            this.row = row;
            this.columnInfo = columnInfo;
            this.acceptDefaultValue = acceptDefaultValue;
            this.excludeFields = excludeFields;
        }

        public BaseRealm getRealm() {
            return realm;
        }

        public Row getRow() {
            return row;
        }

        public ColumnInfo getColumnInfo() {
            return columnInfo;
        }

        public boolean getAcceptDefaultValue() {
            return acceptDefaultValue;
        }

        public List<String> getExcludeFields() {
            return excludeFields;
        }

        public void clear() {
            realm = null;
            row = null;
            columnInfo = null;
            acceptDefaultValue = false;
            excludeFields = null;
        }
    }

    public static final ThreadLocal<RealmObjectContext> objectContext = ThreadLocal.withInitial(RealmObjectContext::new);

    final long threadId;
    final RealmConfiguration configuration;
    final MemoryStore store;
    public OsSharedRealm sharedRealm;
    private boolean closed;

    BaseRealm(RealmConfiguration configuration) {
        this.threadId = Thread.currentThread().getId();
        this.configuration = configuration;
        this.store = MemoryStore.forConfiguration(configuration);
        this.sharedRealm = new OsSharedRealm(configuration, () -> store.version);
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    public String getPath() {
        return configuration.getPath();
    }

    public long getVersion() {
        return configuration.getSchemaVersion();
    }

    public boolean isFrozen() {
        // Always false, unlike Realm, where an instance made by freeze() answers true.
        return false;
    }

    public boolean isClosed() {
        return closed;
    }

    public boolean isAutoRefresh() {
        // Always true, and setAutoRefresh ignores its argument, unlike Realm, which keeps the
        // value it was given.
        return true;
    }

    public void setAutoRefresh(boolean autoRefresh) {
    }

    /** The stand-in's results always show the store as it is, so there is nothing to refresh. */
    public void refresh() {
        // Unlike Realm, which throws when refresh is called inside a write transaction, the stub
        // only checks that the instance is open.
        checkIfValid();
    }

    public boolean isEmpty() {
        checkIfValid();
        return store.isEmpty();
    }

    public RealmSchema getSchema() {
        return new RealmSchema();
    }

    public void checkIfValid() {
        // Only a closed instance is refused here; unlike Realm, which also throws when an instance
        // is used from a thread other than the one that opened it, the stub never compares
        // threadId with the caller's thread.
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    void checkIfInTransaction() {
        if (!isInTransaction()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    // ---- transactions

    public boolean isInTransaction() {
        return !closed && store.writeLock.isHeldByCurrentThread();
    }

    /** Waits for any other thread's transaction on the same store to end. */
    public void beginTransaction() {
        checkIfValid();
        if (isInTransaction()) {
            throw new IllegalStateException("The Realm is already in a write transaction for " + getPath());
        }
        store.writeLock.lock();
        store.rollback = store.snapshot();
        store.touched = MemoryStore.newTouched();
        store.fieldState = store.observedState();
        store.transactionOwner = this;
    }

    public void commitTransaction() {
        checkIfValid();
        checkIfInTransaction();
        Set<Class<?>> changed = store.touched;
        store.addFieldChanges(changed, store.fieldState);
        store.fieldState = null;
        store.rollback = null;
        store.touched = null;
        store.transactionOwner = null;
        store.committed();
        store.writeLock.unlock();
        store.notifyListeners(changed);
    }

    public void cancelTransaction() {
        checkIfValid();
        checkIfInTransaction();
        store.restore(store.rollback);
        store.fieldState = null;
        store.rollback = null;
        store.touched = null;
        store.transactionOwner = null;
        store.writeLock.unlock();
    }

    Set<Class<?>> touched() {
        checkIfValid();
        checkIfInTransaction();
        return store.touched;
    }

    void removeObjects(Collection<?> objects) {
        if (objects.isEmpty()) {
            return;
        }
        store.remove(objects, touched());
    }

    static void removeFrom(MemoryStore store, Collection<?> objects) {
        store.remove(objects, store.touched != null ? store.touched : MemoryStore.newTouched());
    }

    public void deleteAll() {
        store.clear(touched());
    }

    /** Rows belong to Realm's native engine, which the stand-in does not have. */
    <E extends RealmModel> E get(Class<E> clazz, long rowKey, boolean acceptDefaultValue, List<String> excludeFields) {
        throw NativeEngine.unavailable();
    }

    /** Ends this instance; an open transaction is cancelled. */
    @Override
    public void close() {
        // No thread check is made, unlike Realm, which throws when close is called from a thread
        // other than the one that opened the instance.
        if (closed) {
            return;
        }
        if (isInTransaction() && store.transactionOwner == this) {
            cancelTransaction();
        }
        store.removeListeners(this);
        closed = true;
    }
}
