/* Stand-in for Realm: the in-memory store that stands for one Realm file (one per configuration path). It holds the managed model objects by class, the write lock of transactions, and the change listeners. */
package io.realm;

import android.os.Handler;
import android.os.Looper;

import io.realm.exceptions.RealmPrimaryKeyConstraintException;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

final class MemoryStore {
    private static final Map<String, MemoryStore> STORES = new HashMap<>();
    /** Which store holds each managed object (by identity). */
    private static final Map<Object, MemoryStore> OWNERS = Collections.synchronizedMap(new IdentityHashMap<>());

    final RealmConfiguration configuration;
    final ReentrantLock writeLock = new ReentrantLock();
    private final Map<Class<?>, List<RealmModel>> tables = new LinkedHashMap<>();
    /** The stored objects of each class with a primary key, by key. */
    private final Map<Class<?>, Map<Object, RealmModel>> keys = new HashMap<>();
    /** Raised by every write, so that live results know when to look again. */
    volatile long modCount;
    /** Raised by every commit. */
    volatile long version;
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();
    boolean opened;
    /** While a transaction is open (by the thread holding writeLock): the tables to put back on cancel, and the classes written. */
    Map<Class<?>, List<RealmModel>> rollback;
    Set<Class<?>> touched;
    BaseRealm transactionOwner;
    /** While a transaction is open: the field state of each class that a results or object listener observes, as it was at the start. */
    Map<Class<?>, Long> fieldState;

    private MemoryStore(RealmConfiguration configuration) {
        this.configuration = configuration;
    }

    static MemoryStore forConfiguration(RealmConfiguration configuration) {
        synchronized (STORES) {
            MemoryStore store = STORES.get(configuration.getPath());
            if (store == null) {
                store = new MemoryStore(configuration);
                STORES.put(configuration.getPath(), store);
            }
            return store;
        }
    }

    static boolean delete(RealmConfiguration configuration) {
        synchronized (STORES) {
            MemoryStore store = STORES.remove(configuration.getPath());
            if (store != null) {
                synchronized (store) {
                    for (List<RealmModel> table : store.tables.values()) {
                        for (RealmModel o : table) {
                            OWNERS.remove(o);
                        }
                    }
                    store.tables.clear();
                }
            }
            return true;
        }
    }

    static MemoryStore ownerOf(Object object) {
        return object == null ? null : OWNERS.get(object);
    }

    // ---- reading

    synchronized <E extends RealmModel> List<E> all(Class<E> clazz) {
        List<RealmModel> table = tables.get(ModelClass.of(clazz).type);
        @SuppressWarnings("unchecked") List<E> copy = table == null ? new ArrayList<E>() : new ArrayList<E>((List<E>) table);
        return copy;
    }

    synchronized boolean isEmpty() {
        for (List<RealmModel> table : tables.values()) {
            if (!table.isEmpty()) {
                return false;
            }
        }
        return true;
    }

    synchronized RealmModel findByPrimaryKey(ModelClass model, Object key) {
        if (model.primaryKey == null) {
            return null;
        }
        Map<Object, RealmModel> index = keys.get(model.type);
        return index == null ? null : index.get(indexKey(key));
    }

    /** Keys of one value compare equal in the index whatever their number type. */
    private static Object indexKey(Object key) {
        if (key instanceof Double || key instanceof Float) {
            return ((Number) key).doubleValue();
        }
        if (key instanceof Number) {
            return ((Number) key).longValue();
        }
        return key == null ? NULL_KEY : key;
    }

    private static final Object NULL_KEY = new Object();

    private void index(RealmModel object) {
        ModelClass model = ModelClass.of(object);
        if (model.primaryKey != null) {
            keys.computeIfAbsent(model.type, k -> new HashMap<>()).put(indexKey(model.primaryKeyOf(object)), object);
        }
    }

    private void unindex(RealmModel object) {
        ModelClass model = ModelClass.of(object);
        Map<Object, RealmModel> index = keys.get(model.type);
        if (index != null && model.primaryKey != null) {
            index.remove(indexKey(model.primaryKeyOf(object)), object);
        }
    }

    boolean contains(Object object) {
        return OWNERS.get(object) == this;
    }

    // ---- writing (the caller holds the write lock)

    private synchronized void add(RealmModel object) {
        ModelClass model = ModelClass.of(object);
        tables.computeIfAbsent(model.type, k -> new ArrayList<>()).add(object);
        index(object);
        OWNERS.put(object, this);
        modCount++;
    }

    /** A new managed object of the class; with a primary key class, key is its value. */
    <E extends RealmModel> E create(Class<E> clazz, Object key, boolean withKey, Set<Class<?>> touched) {
        ModelClass model = ModelClass.of(clazz);
        if (model.primaryKey != null && !withKey) {
            throw new io.realm.exceptions.RealmException("'" + model.type.getSimpleName() + "' has a primary key, use 'createObject(Class<E>, Object)' instead.");
        }
        if (model.primaryKey == null && withKey) {
            throw new io.realm.exceptions.RealmException("'" + model.type.getSimpleName() + "' has no primary key defined.");
        }
        E object = model.newInstance();
        if (withKey) {
            if (findByPrimaryKey(model, key) != null) {
                throw new RealmPrimaryKeyConstraintException("Primary key value already exists: " + key);
            }
            ModelClass.set(model.primaryKey, object, Values.convert(key, model.primaryKey.getType()));
        }
        manageFields(object, object, false, new IdentityHashMap<>(), touched);
        add(object);
        touched.add(model.type);
        return object;
    }

    /**
     * Copies an object graph into the store and returns the managed copy. Objects already managed
     * here are kept as they are; with update, an object whose primary key is stored overwrites the
     * stored one, else such an object is an error.
     */
    @SuppressWarnings("unchecked")
    <E extends RealmModel> E copyIn(E object, boolean update, Map<Object, Object> cache, Set<Class<?>> touched) {
        if (object == null) {
            return null;
        }
        if (contains(object)) {
            return object;
        }
        Object cached = cache.get(object);
        if (cached != null) {
            return (E) cached;
        }
        ModelClass model = ModelClass.of(object);
        E target = null;
        boolean isNew = true;
        if (model.primaryKey != null) {
            Object key = model.primaryKeyOf(object);
            RealmModel existing = findByPrimaryKey(model, key);
            if (existing != null) {
                if (!update) {
                    throw new RealmPrimaryKeyConstraintException("Primary key value already exists: " + key);
                }
                target = (E) existing;
                isNew = false;
            }
        }
        if (target == null) {
            target = model.newInstance();
        }
        cache.put(object, target);
        manageFields(object, target, update, cache, touched);
        if (isNew) {
            add(target);
        } else {
            modCount++;
        }
        touched.add(model.type);
        return target;
    }

    /** Writes every stored field of source into target, bringing linked objects and lists into the store. */
    private void manageFields(Object source, Object target, boolean update, Map<Object, Object> cache, Set<Class<?>> touched) {
        for (Field f : ModelClass.of(source).fields) {
            Object value = ModelClass.get(f, source);
            if (value instanceof RealmModel) {
                value = copyIn((RealmModel) value, update, cache, touched);
            } else if (value instanceof List && ModelClass.isList(f)) {
                RealmList<Object> list = new RealmList<>();
                for (Object element : (List<?>) value) {
                    list.add(element instanceof RealmModel ? copyIn((RealmModel) element, update, cache, touched) : element);
                }
                list.store = this;
                value = list;
            } else if (value == null && ModelClass.isList(f)) {
                // As Realm's managed objects: a list field is never null, an unset one is empty.
                RealmList<Object> list = new RealmList<>();
                list.store = this;
                value = list;
            } else if (value instanceof byte[]) {
                value = ((byte[]) value).clone();
            } else if (value instanceof java.util.Date) {
                value = new java.util.Date(((java.util.Date) value).getTime());
            }
            ModelClass.set(f, target, value);
        }
    }

    /** Removes objects from the store; links to them become null and lists drop them. */
    synchronized void remove(Collection<?> objects, Set<Class<?>> touched) {
        Set<Object> gone = Collections.newSetFromMap(new IdentityHashMap<>());
        for (Object o : objects) {
            if (contains(o)) {
                gone.add(o);
            }
        }
        if (gone.isEmpty()) {
            return;
        }
        Set<Class<?>> goneClasses = new HashSet<>();
        for (Object o : gone) {
            ModelClass model = ModelClass.of(o);
            goneClasses.add(model.type);
            unindex((RealmModel) o);
            OWNERS.remove(o);
            if (o instanceof RealmObject) {
                ((RealmObject) o).deletedFromRealm = true;
            }
            touched.add(model.type);
        }
        for (Class<?> c : goneClasses) {
            List<RealmModel> table = tables.get(c);
            if (table != null) {
                table.removeIf(gone::contains);
            }
        }
        for (Map.Entry<Class<?>, List<RealmModel>> e : tables.entrySet()) {
            if (ModelClass.of(e.getKey()).linkFields.isEmpty()) {
                continue;
            }
            for (RealmModel o : e.getValue()) {
                for (Field f : ModelClass.of(o).linkFields) {
                    Object value = ModelClass.get(f, o);
                    if (value instanceof RealmModel && gone.contains(value)) {
                        ModelClass.set(f, o, null);
                    } else if (value instanceof RealmList) {
                        ((RealmList<?>) value).removeGone(gone);
                    }
                }
            }
        }
        modCount++;
    }

    synchronized void removeAll(Class<?> clazz, Set<Class<?>> touched) {
        List<RealmModel> table = tables.get(ModelClass.of(clazz).type);
        if (table != null) {
            remove(new ArrayList<>(table), touched);
        }
    }

    synchronized void clear(Set<Class<?>> touched) {
        for (Map.Entry<Class<?>, List<RealmModel>> e : tables.entrySet()) {
            for (RealmModel o : e.getValue()) {
                OWNERS.remove(o);
                if (o instanceof RealmObject) {
                    ((RealmObject) o).deletedFromRealm = true;
                }
            }
            if (!e.getValue().isEmpty()) {
                touched.add(e.getKey());
            }
            e.getValue().clear();
        }
        keys.clear();
        modCount++;
    }

    // ---- transactions

    /** The tables as they are now, to put back when a transaction is cancelled. */
    synchronized Map<Class<?>, List<RealmModel>> snapshot() {
        Map<Class<?>, List<RealmModel>> copy = new LinkedHashMap<>();
        for (Map.Entry<Class<?>, List<RealmModel>> e : tables.entrySet()) {
            copy.put(e.getKey(), new ArrayList<>(e.getValue()));
        }
        return copy;
    }

    synchronized void restore(Map<Class<?>, List<RealmModel>> snapshot) {
        for (List<RealmModel> table : tables.values()) {
            for (RealmModel o : table) {
                OWNERS.remove(o);
                if (o instanceof RealmObject) {
                    ((RealmObject) o).deletedFromRealm = true;
                }
            }
        }
        tables.clear();
        keys.clear();
        tables.putAll(snapshot);
        for (List<RealmModel> table : tables.values()) {
            for (RealmModel o : table) {
                index(o);
                OWNERS.put(o, this);
                if (o instanceof RealmObject) {
                    ((RealmObject) o).deletedFromRealm = false;
                }
            }
        }
        modCount++;
    }

    /** The field state of each class that a results or object listener observes, to tell which classes a transaction changed by setting fields. */
    synchronized Map<Class<?>, Long> observedState() {
        Map<Class<?>, Long> state = new HashMap<>();
        for (Listener l : listeners) {
            for (Class<?> c : l.observed) {
                if (!state.containsKey(c)) {
                    state.put(c, fingerprint(tables.get(c)));
                }
            }
        }
        return state;
    }

    /** Adds to touched each observed class whose fields changed since before (set on managed objects). */
    synchronized void addFieldChanges(Set<Class<?>> touched, Map<Class<?>, Long> before) {
        for (Map.Entry<Class<?>, Long> e : before.entrySet()) {
            if (!touched.contains(e.getKey()) && fingerprint(tables.get(e.getKey())) != e.getValue()) {
                touched.add(e.getKey());
            }
        }
    }

    private static long fingerprint(List<RealmModel> table) {
        long h = 1;
        if (table != null) {
            for (RealmModel o : table) {
                h = 31 * h + System.identityHashCode(o);
                for (Field f : ModelClass.of(o).fields) {
                    h = 31 * h + valueHash(ModelClass.get(f, o));
                }
            }
        }
        return h;
    }

    private static int valueHash(Object value) {
        if (value instanceof RealmModel) {
            return System.identityHashCode(value);
        }
        if (value instanceof List) {
            int h = 1;
            for (Object element : (List<?>) value) {
                h = 31 * h + valueHash(element);
            }
            return h;
        }
        if (value instanceof byte[]) {
            return java.util.Arrays.hashCode((byte[]) value);
        }
        return java.util.Objects.hashCode(value);
    }

    /** A model class and the model classes that its objects link to, directly or through others (Realm notifies a listener of changes to linked objects too). */
    private static final Map<Class<?>, Set<Class<?>>> REACH = new java.util.concurrent.ConcurrentHashMap<>();

    static Set<Class<?>> reach(Class<?> type) {
        Set<Class<?>> known = REACH.get(type);
        if (known != null) {
            return known;
        }
        Set<Class<?>> found = new HashSet<>();
        List<Class<?>> todo = new ArrayList<>();
        todo.add(type);
        while (!todo.isEmpty()) {
            Class<?> c = ModelClass.of(todo.remove(todo.size() - 1)).type;
            if (found.add(c)) {
                for (Field f : ModelClass.of(c).linkFields) {
                    Class<?> linked = ModelClass.isList(f) ? ModelClass.elementType(f) : f.getType();
                    if (ModelClass.isModel(linked) && linked != RealmModel.class && linked != RealmObject.class) {
                        todo.add(linked);
                    }
                }
            }
        }
        Set<Class<?>> result = Collections.unmodifiableSet(found);
        REACH.put(type, result);
        return result;
    }

    /** A commit: a new version that results and listeners see. */
    void committed() {
        version++;
        modCount++;
    }

    /**
     * After a commit (and after the write lock is free again): calls each realm-wide listener, and
     * each listener that observes a class the commit changed (added, updated, removed or set fields
     * of its objects or of the objects they link to), as Realm does, on the thread that added it
     * when that thread has a Looper, else at once.
     */
    void notifyListeners(Set<Class<?>> touched) {
        for (Listener l : listeners) {
            if (l.modelClass == null || !Collections.disjoint(l.observed, touched)) {
                l.deliver();
            }
        }
    }

    Listener addListener(BaseRealm realm, Class<?> modelClass, Object owner, Object callback, Runnable call) {
        Looper looper = Looper.myLooper();
        Listener l = new Listener(realm, modelClass == null ? null : ModelClass.of(modelClass).type, owner, callback, call,
                looper == null ? null : new Handler(looper));
        listeners.add(l);
        return l;
    }

    /** Drops every listener added through a Realm instance that is being closed. */
    void removeListeners(BaseRealm realm) {
        for (Listener l : listeners) {
            if (l.realm == realm) {
                listeners.remove(l);
            }
        }
    }

    void removeListener(Object owner, Object callback) {
        for (Listener l : listeners) {
            if (l.owner == owner && (callback == null || l.callback == callback)) {
                listeners.remove(l);
            }
        }
    }

    /** One change listener: what it observes (a model class, or null for every commit) and how to call it. */
    static final class Listener {
        final BaseRealm realm;
        final Class<?> modelClass;
        final Object owner;
        final Object callback;
        final Runnable call;
        final Handler handler;
        /** The classes whose changes it is called for (none for a realm-wide listener, which is called for every commit). */
        final Set<Class<?>> observed;

        Listener(BaseRealm realm, Class<?> modelClass, Object owner, Object callback, Runnable call, Handler handler) {
            this.realm = realm;
            this.modelClass = modelClass;
            this.owner = owner;
            this.callback = callback;
            this.call = call;
            this.handler = handler;
            this.observed = modelClass == null ? Collections.<Class<?>>emptySet() : reach(modelClass);
        }

        void deliver() {
            if (handler == null) {
                call.run();
            } else {
                handler.post(call);
            }
        }
    }

    // ---- detached copies

    @SuppressWarnings("unchecked")
    static <E> E detach(E object, int depth, int maxDepth, Map<Object, Object> cache) {
        if (object == null || depth > maxDepth) {
            return null;
        }
        Object cached = cache.get(object);
        if (cached != null) {
            return (E) cached;
        }
        ModelClass model = ModelClass.of(object);
        E copy = model.newInstance();
        cache.put(object, copy);
        for (Field f : model.fields) {
            Object value = ModelClass.get(f, object);
            if (value instanceof RealmModel) {
                value = detach(value, depth + 1, maxDepth, cache);
            } else if (value instanceof List && ModelClass.isList(f)) {
                if (depth + 1 > maxDepth && ModelClass.isModel(ModelClass.elementType(f))) {
                    value = null;
                } else {
                    RealmList<Object> list = new RealmList<>();
                    for (Object element : (List<?>) value) {
                        list.add(element instanceof RealmModel ? detach(element, depth + 1, maxDepth, cache) : element);
                    }
                    value = list;
                }
            } else if (value instanceof byte[]) {
                value = ((byte[]) value).clone();
            } else if (value instanceof java.util.Date) {
                value = new java.util.Date(((java.util.Date) value).getTime());
            }
            ModelClass.set(f, copy, value);
        }
        return copy;
    }

    static Set<Class<?>> newTouched() {
        return new HashSet<>();
    }
}
