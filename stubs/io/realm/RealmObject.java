/* Stand-in for Realm: the base class of model objects. An object is managed once it was copied into, inserted into or created in a Realm (the in-memory store keeps that very object); it stays valid until deleted. */
package io.realm;

import java.util.Collections;

public abstract class RealmObject implements RealmModel {
    /** Set when the store deleted this object, so that it reads as invalid from then on. */
    transient boolean deletedFromRealm;

    public final void deleteFromRealm() {
        deleteFromRealm(this);
    }

    public static <E extends RealmModel> void deleteFromRealm(E object) {
        MemoryStore store = MemoryStore.ownerOf(object);
        if (store == null) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        if (!store.writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
        BaseRealm.removeFrom(store, Collections.singletonList(object));
    }

    public final boolean isValid() {
        return isValid(this);
    }

    /** An unmanaged object is always valid; a managed one until it is deleted. */
    public static <E extends RealmModel> boolean isValid(E object) {
        if (object == null) {
            return false;
        }
        return !(object instanceof RealmObject) || !((RealmObject) object).deletedFromRealm;
    }

    public final boolean isManaged() {
        return isManaged(this);
    }

    public static <E extends RealmModel> boolean isManaged(E object) {
        return MemoryStore.ownerOf(object) != null;
    }

    public final boolean isFrozen() {
        return false;
    }

    public static <E extends RealmModel> boolean isFrozen(E object) {
        return false;
    }

    public final boolean isLoaded() {
        return true;
    }

    public static <E extends RealmModel> boolean isLoaded(E object) {
        return true;
    }

    public final boolean load() {
        return true;
    }

    public static <E extends RealmModel> boolean load(E object) {
        return true;
    }

    @SuppressWarnings("unchecked")
    public final <E extends RealmModel> void addChangeListener(RealmChangeListener<E> listener) {
        addChangeListener((E) this, listener);
    }

    /** Calls the listener after each commit that changed the object's class (or a class it links to), while the object is valid. */
    @SuppressWarnings("unchecked")
    public static <E extends RealmModel> void addChangeListener(E object, RealmChangeListener<E> listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        MemoryStore store = MemoryStore.ownerOf(object);
        if (store == null) {
            throw new IllegalArgumentException("Cannot add listener from this unmanaged RealmObject (created outside of Realm)");
        }
        store.addListener(null, object.getClass(), object, listener, () -> {
            if (MemoryStore.ownerOf(object) == store) {
                listener.onChange(object);
            }
        });
    }

    @SuppressWarnings("unchecked")
    public final <E extends RealmModel> void removeChangeListener(RealmChangeListener<E> listener) {
        removeChangeListener((E) this, listener);
    }

    public static <E extends RealmModel> void removeChangeListener(E object, RealmChangeListener<E> listener) {
        MemoryStore store = MemoryStore.ownerOf(object);
        if (store != null) {
            store.removeListener(object, listener);
        }
    }

    public final void removeAllChangeListeners() {
        removeAllChangeListeners(this);
    }

    public static <E extends RealmModel> void removeAllChangeListeners(E object) {
        MemoryStore store = MemoryStore.ownerOf(object);
        if (store != null) {
            store.removeListener(object, null);
        }
    }
}
