/*
 * Stand-in for Realm: the typed Realm instance. Realm's engine is a native library for Android devices that
 * does not load on a JVM, so this stand-in keeps the model objects themselves in memory, in one store per
 * configuration path: what a transaction writes, a later query (of any instance of that configuration)
 * reads back, until the process ends.
 */
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.JsonReader;

import io.realm.internal.NativeEngine;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.Table;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Realm extends BaseRealm {
    public static final String DEFAULT_REALM_NAME = RealmConfiguration.DEFAULT_REALM_NAME;

    static volatile Context applicationContext;
    private static RealmConfiguration defaultConfiguration;
    private static final ExecutorService ASYNC = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "realm-async-transactions");
        t.setDaemon(true);
        return t;
    });

    /** A block of writes run inside a transaction. */
    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }

        interface OnError {
            void onError(Throwable error);
        }
    }

    private Realm(RealmConfiguration configuration) {
        super(configuration);
    }

    // ---- opening

    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        if (applicationContext == null) {
            Context app = context.getApplicationContext();
            applicationContext = app != null ? app : context;
            defaultConfiguration = new RealmConfiguration.Builder().build();
        }
    }

    public static Context getApplicationContext() {
        return applicationContext;
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    public static synchronized void removeDefaultConfiguration() {
        defaultConfiguration = null;
    }

    public static synchronized RealmConfiguration getDefaultConfiguration() {
        return defaultConfiguration;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration = getDefaultConfiguration();
        if (configuration == null) {
            if (applicationContext == null) {
                throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
            }
            throw new IllegalStateException("Set default configuration by using `Realm.setDefaultConfiguration(RealmConfiguration)`.");
        }
        return getInstance(configuration);
    }

    /**
     * A new instance on the store of the configuration's path. The first opening of a path in the
     * process asks the compact callback (about an empty file: nothing is kept on disk) and runs the
     * initial data transaction.
     */
    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        // Realm returns the thread's cached, reference-counted instance for a configuration, but
        // this stub builds a new instance on every call; only the store is shared.
        Realm realm = new Realm(configuration);
        boolean first;
        synchronized (realm.store) {
            first = !realm.store.opened;
            realm.store.opened = true;
        }
        if (first) {
            CompactOnLaunchCallback compact = configuration.getCompactOnLaunchCallback();
            if (compact != null) {
                // Realm passes the file's total and used bytes here and compacts when the callback
                // returns true; this stub passes zero for both and ignores the answer.
                compact.shouldCompact(0L, 0L);
            }
            Transaction initial = configuration.getInitialDataTransaction();
            if (initial != null) {
                realm.executeTransaction(initial);
            }
        }
        return realm;
    }

    /** For the sync extension's hooks: an instance on the store that the handle stands for. */
    public static Realm createInstance(OsSharedRealm sharedRealm) {
        return getInstance(sharedRealm.getConfiguration());
    }

    /** For the sync extension's hooks: an instance of the configuration (the stand-in has one version only). */
    public static Realm a(RealmConfiguration configuration, OsSharedRealm.VersionID versionID) {
        return getInstance(configuration);
    }

    public static boolean deleteRealm(RealmConfiguration configuration) {
        return MemoryStore.delete(configuration);
    }

    /** Nothing to compact in memory. */
    public static boolean compactRealm(RealmConfiguration configuration) {
        // Realm rewrites the file here and returns whether that worked; this stub does no work and
        // always returns true.
        return true;
    }

    // ---- transactions

    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
            // Realm commits unconditionally, so a block that ends the transaction itself makes the
            // commit throw IllegalStateException; this stub skips the commit instead.
            if (isInTransaction()) {
                commitTransaction();
            }
        } catch (Throwable e) {
            if (isInTransaction()) {
                cancelTransaction();
            }
            throw e;
        }
    }

    public RealmAsyncTask executeTransactionAsync(Transaction transaction) {
        return executeTransactionAsync(transaction, null, null);
    }

    public RealmAsyncTask executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess) {
        return executeTransactionAsync(transaction, onSuccess, null);
    }

    public RealmAsyncTask executeTransactionAsync(Transaction transaction, Transaction.OnError onError) {
        return executeTransactionAsync(transaction, null, onError);
    }

    /**
     * Runs the transaction on a background thread with its own instance; the callbacks come on
     * this thread's Looper when it has one.
     */
    public RealmAsyncTask executeTransactionAsync(final Transaction transaction, final Transaction.OnSuccess onSuccess,
            final Transaction.OnError onError) {
        checkIfValid();
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        Looper looper = Looper.myLooper();
        final Handler handler = looper == null ? null : new Handler(looper);
        final RealmConfiguration configuration = getConfiguration();
        return new RealmAsyncTask(ASYNC.submit(() -> {
            Throwable failure = null;
            Realm background = Realm.getInstance(configuration);
            try {
                background.executeTransaction(transaction);
            } catch (Throwable e) {
                failure = e;
            } finally {
                background.close();
            }
            final Throwable error = failure;
            Runnable callback = () -> {
                if (error == null) {
                    if (onSuccess != null) {
                        onSuccess.onSuccess();
                    }
                } else if (onError != null) {
                    onError.onError(error);
                } else {
                    throw new io.realm.exceptions.RealmException("Async transaction failed", error);
                }
            };
            // In this stub, a calling thread with no Looper gets its callbacks on the background
            // thread. Realm instead rejects async transactions with callbacks from such a thread
            // with IllegalStateException.
            if (handler != null) {
                handler.post(callback);
            } else {
                callback.run();
            }
        }));
    }

    // ---- writing

    private Map<Object, Object> cache() {
        return new IdentityHashMap<>();
    }

    private void checkObject(RealmModel object) {
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
    }

    /**
     * The import flags are ignored throughout this stub, so every value is written; in Realm,
     * CHECK_SAME_VALUES_BEFORE_SET skips fields whose value has not changed.
     */
    public <E extends RealmModel> E copyToRealm(E object, ImportFlag... flags) {
        checkObject(object);
        return store.copyIn(object, false, cache(), touched());
    }

    public <E extends RealmModel> List<E> copyToRealm(Iterable<E> objects, ImportFlag... flags) {
        List<E> out = new ArrayList<>();
        Map<Object, Object> cache = cache();
        for (E object : objects) {
            checkObject(object);
            out.add(store.copyIn(object, false, cache, touched()));
        }
        return out;
    }

    private void checkHasPrimaryKey(Class<?> clazz) {
        if (ModelClass.of(clazz).primaryKey == null) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + clazz);
        }
    }

    public <E extends RealmModel> E copyToRealmOrUpdate(E object, ImportFlag... flags) {
        checkObject(object);
        checkHasPrimaryKey(object.getClass());
        return store.copyIn(object, true, cache(), touched());
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects, ImportFlag... flags) {
        List<E> out = new ArrayList<>();
        Map<Object, Object> cache = cache();
        for (E object : objects) {
            checkObject(object);
            checkHasPrimaryKey(object.getClass());
            out.add(store.copyIn(object, true, cache, touched()));
        }
        return out;
    }

    public void insert(RealmModel object) {
        copyToRealm(object);
    }

    public void insert(Collection<? extends RealmModel> objects) {
        Map<Object, Object> cache = cache();
        for (RealmModel object : objects) {
            checkObject(object);
            store.copyIn(object, false, cache, touched());
        }
    }

    /** Like copyToRealmOrUpdate, but a class without primary key is simply added. */
    public void insertOrUpdate(RealmModel object) {
        checkObject(object);
        store.copyIn(object, true, cache(), touched());
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        Map<Object, Object> cache = cache();
        for (RealmModel object : objects) {
            checkObject(object);
            store.copyIn(object, true, cache, touched());
        }
    }

    /** For the generated proxies: stores the object and returns its position among the stored objects of its class. */
    long insertForKey(RealmModel object, boolean update) {
        checkObject(object);
        RealmModel managed = store.copyIn(object, update, cache(), touched());
        return store.all(ModelClass.of(managed).type).indexOf(managed);
    }

    public <E extends RealmModel> E createObject(Class<E> clazz) {
        return store.create(clazz, null, false, touched());
    }

    public <E extends RealmModel> E createObject(Class<E> clazz, Object primaryKeyValue) {
        return store.create(clazz, primaryKeyValue, true, touched());
    }

    public void delete(Class<? extends RealmModel> clazz) {
        store.removeAll(clazz, touched());
    }

    // ---- JSON

    public <E extends RealmModel> E createObjectFromJson(Class<E> clazz, JSONObject json) {
        try {
            return json == null ? null : JsonImport.importObject(this, clazz, json, false);
        } catch (JSONException e) {
            throw new io.realm.exceptions.RealmException("Could not map JSON", e);
        }
    }

    public <E extends RealmModel> E createObjectFromJson(Class<E> clazz, String json) {
        try {
            return json == null ? null : createObjectFromJson(clazz, new JSONObject(json));
        } catch (JSONException e) {
            throw new io.realm.exceptions.RealmException("Could not create JSON object from string", e);
        }
    }

    public <E extends RealmModel> E createObjectFromJson(Class<E> clazz, InputStream in) throws IOException {
        return in == null ? null : createObjectFromJson(clazz, JsonImport.read(in));
    }

    public <E extends RealmModel> E createOrUpdateObjectFromJson(Class<E> clazz, JSONObject json) {
        checkHasPrimaryKey(clazz);
        try {
            return json == null ? null : JsonImport.importObject(this, clazz, json, true);
        } catch (JSONException e) {
            throw new io.realm.exceptions.RealmException("Could not map JSON", e);
        }
    }

    public <E extends RealmModel> E createOrUpdateObjectFromJson(Class<E> clazz, String json) {
        try {
            return json == null ? null : createOrUpdateObjectFromJson(clazz, new JSONObject(json));
        } catch (JSONException e) {
            throw new io.realm.exceptions.RealmException("Could not create JSON object from string", e);
        }
    }

    public <E extends RealmModel> E createOrUpdateObjectFromJson(Class<E> clazz, InputStream in) throws IOException {
        return in == null ? null : createOrUpdateObjectFromJson(clazz, JsonImport.read(in));
    }

    public <E extends RealmModel> void createAllFromJson(Class<E> clazz, JSONArray json) {
        try {
            if (json != null) {
                JsonImport.importArray(this, clazz, json, false);
            }
        } catch (JSONException e) {
            throw new io.realm.exceptions.RealmException("Could not map JSON", e);
        }
    }

    public <E extends RealmModel> void createAllFromJson(Class<E> clazz, String json) {
        try {
            if (json != null) {
                createAllFromJson(clazz, new JSONArray(json));
            }
        } catch (JSONException e) {
            throw new io.realm.exceptions.RealmException("Could not create JSON array from string", e);
        }
    }

    public <E extends RealmModel> void createAllFromJson(Class<E> clazz, InputStream in) throws IOException {
        if (in != null) {
            createAllFromJson(clazz, JsonImport.read(in));
        }
    }

    public <E extends RealmModel> void createOrUpdateAllFromJson(Class<E> clazz, JSONArray json) {
        checkHasPrimaryKey(clazz);
        try {
            if (json != null) {
                JsonImport.importArray(this, clazz, json, true);
            }
        } catch (JSONException e) {
            throw new io.realm.exceptions.RealmException("Could not map JSON", e);
        }
    }

    public <E extends RealmModel> void createOrUpdateAllFromJson(Class<E> clazz, String json) {
        try {
            if (json != null) {
                createOrUpdateAllFromJson(clazz, new JSONArray(json));
            }
        } catch (JSONException e) {
            throw new io.realm.exceptions.RealmException("Could not create JSON array from string", e);
        }
    }

    public <E extends RealmModel> void createOrUpdateAllFromJson(Class<E> clazz, InputStream in) throws IOException {
        if (in != null) {
            createOrUpdateAllFromJson(clazz, JsonImport.read(in));
        }
    }

    /** For the generated proxies: one object read from a JsonReader and created, as createObjectFromJson creates it. */
    <E extends RealmModel> E createFromJsonReader(Class<E> clazz, JsonReader reader) throws IOException {
        Object value = JsonImport.readValue(reader);
        if (!(value instanceof JSONObject)) {
            throw new IllegalArgumentException("JSON object expected for " + clazz.getSimpleName());
        }
        JSONObject json = (JSONObject) value;
        return createObjectFromJson(clazz, json);
    }

    // ---- reading

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        return RealmQuery.ofClass(this, clazz);
    }

    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        return copyFromRealm(realmObject, Integer.MAX_VALUE);
    }

    public <E extends RealmModel> E copyFromRealm(E realmObject, int maxDepth) {
        checkManaged(realmObject, maxDepth);
        return MemoryStore.detach(realmObject, 0, maxDepth, new IdentityHashMap<>());
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects) {
        return copyFromRealm(realmObjects, Integer.MAX_VALUE);
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects, int maxDepth) {
        if (realmObjects == null) {
            return new ArrayList<>(0);
        }
        List<E> out = new ArrayList<>();
        Map<Object, Object> cache = new IdentityHashMap<>();
        for (E object : realmObjects) {
            checkManaged(object, maxDepth);
            out.add(MemoryStore.detach(object, 0, maxDepth, cache));
        }
        return out;
    }

    /** For the generated proxies: an unmanaged copy of an object down to maxDepth links. */
    static <E extends RealmModel> E detachedCopy(E realmObject, int maxDepth) {
        return MemoryStore.detach(realmObject, 0, maxDepth, new IdentityHashMap<>());
    }

    private void checkManaged(RealmModel object, int maxDepth) {
        if (maxDepth < 0) {
            throw new IllegalArgumentException("maxDepth must be > 0. It was: " + maxDepth);
        }
        if (object == null || !RealmObject.isManaged(object) || !RealmObject.isValid(object)) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
    }

    // ---- listeners

    public void addChangeListener(RealmChangeListener<Realm> listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        checkIfValid();
        store.addListener(this, null, this, listener, () -> {
            if (!isClosed()) {
                listener.onChange(this);
            }
        });
    }

    public void removeChangeListener(RealmChangeListener<Realm> listener) {
        store.removeListener(this, listener);
    }

    public void removeAllChangeListeners() {
        store.removeListener(this, null);
    }

    // ---- for the generated proxies, which were written against Realm's native tables

    Table getTable(Class<? extends RealmModel> clazz) {
        // Realm returns the class's native table here; this stub always throws.
        throw NativeEngine.unavailable();
    }

    <E extends RealmModel> E createObjectInternal(Class<E> clazz, Object primaryKeyValue, boolean acceptDefaultValue,
            List<String> excludeFields) {
        // Realm creates a managed row and its proxy here; this stub always throws.
        throw NativeEngine.unavailable();
    }
}
