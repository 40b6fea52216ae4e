/* Stand-in for Realm: a list field of a model. An unmanaged list is a plain list; a list of a managed object brings the model objects added to it into the store. */
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

/**
 * Keeps its elements in a plain list; unlike Realm, which throws when a managed list changes
 * outside a write transaction, add, set, remove and move work here at any time.
 */
public class RealmList<E> extends AbstractList<E> implements OrderedRealmCollection<E> {
    private final List<E> items = new ArrayList<>();
    /** The store of the object that owns this list, or null for an unmanaged list. */
    MemoryStore store;

    public RealmList() {
    }

    @SafeVarargs
    public RealmList(E... objects) {
        if (objects == null) {
            throw new IllegalArgumentException("The objects argument cannot be null");
        }
        Collections.addAll(items, objects);
    }

    @SuppressWarnings("unchecked")
    private E adopt(E element) {
        if (store != null && element instanceof RealmModel && !store.contains(element)) {
            return (E) store.copyIn((RealmModel) element, ModelClass.of(element).primaryKey != null,
                    new IdentityHashMap<>(), store.touched != null ? store.touched : MemoryStore.newTouched());
        }
        return element;
    }

    @Override
    public E get(int location) {
        return items.get(location);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public void add(int location, E element) {
        items.add(location, adopt(element));
        modCount++;
    }

    @Override
    public E set(int location, E element) {
        return items.set(location, adopt(element));
    }

    @Override
    public E remove(int location) {
        modCount++;
        return items.remove(location);
    }

    public void move(int oldPos, int newPos) {
        items.add(newPos, items.remove(oldPos));
    }

    void removeGone(Set<Object> gone) {
        items.removeIf(gone::contains);
    }

    @Override
    public boolean isManaged() {
        return store != null;
    }

    @Override
    public boolean isValid() {
        // Always true; in Realm a managed list reads false once its Realm is closed or its owner
        // is deleted.
        return true;
    }

    @Override
    public boolean isLoaded() {
        return true;
    }

    @Override
    public boolean load() {
        return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public RealmQuery<E> where() {
        if (store == null) {
            throw new UnsupportedOperationException("This method is only available in managed mode.");
        }
        // An empty list queries Object.class here; a Realm list knows its element class even when
        // empty.
        Class<E> type = items.isEmpty() ? (Class<E>) Object.class : (Class<E>) ModelClass.of(items.get(0)).type;
        Realm realm = Realm.getInstance(store.configuration);
        return new RealmQuery<>(realm, type, () -> new ArrayList<>(items));
    }

    @Override
    public E first() {
        if (items.isEmpty()) {
            throw new IndexOutOfBoundsException("The list is empty.");
        }
        return items.get(0);
    }

    @Override
    public E first(E defaultValue) {
        return items.isEmpty() ? defaultValue : items.get(0);
    }

    @Override
    public E last() {
        if (items.isEmpty()) {
            throw new IndexOutOfBoundsException("The list is empty.");
        }
        return items.get(items.size() - 1);
    }

    @Override
    public E last(E defaultValue) {
        return items.isEmpty() ? defaultValue : items.get(items.size() - 1);
    }

    @Override
    public RealmResults<E> sort(String fieldName) {
        return where().sort(fieldName).findAll();
    }

    @Override
    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        return where().sort(fieldName, sortOrder).findAll();
    }

    @Override
    public RealmResults<E> sort(String fieldName1, Sort sortOrder1, String fieldName2, Sort sortOrder2) {
        return where().sort(fieldName1, sortOrder1, fieldName2, sortOrder2).findAll();
    }

    @Override
    public RealmResults<E> sort(String[] fieldNames, Sort[] sortOrders) {
        return where().sort(fieldNames, sortOrders).findAll();
    }

    @Override
    public Number min(String fieldName) {
        // Also runs on unmanaged lists; Realm throws UnsupportedOperationException there, as these
        // go through where().
        return Aggregates.min(items, fieldName);
    }

    @Override
    public Number max(String fieldName) {
        return Aggregates.max(items, fieldName);
    }

    @Override
    public double average(String fieldName) {
        return Aggregates.average(items, fieldName);
    }

    @Override
    public Number sum(String fieldName) {
        return Aggregates.sum(items, fieldName);
    }

    @Override
    public Date maxDate(String fieldName) {
        return (Date) Aggregates.extreme(items, fieldName, 1);
    }

    @Override
    public Date minDate(String fieldName) {
        return (Date) Aggregates.extreme(items, fieldName, -1);
    }

    private void deleteObjects(List<?> objects) {
        if (store == null) {
            throw new UnsupportedOperationException("This method is only available in managed mode.");
        }
        if (!store.writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
        store.remove(objects, store.touched);
        items.removeAll(objects);
    }

    @Override
    public boolean deleteAllFromRealm() {
        // An empty unmanaged list returns false here, where Realm throws
        // UnsupportedOperationException.
        if (items.isEmpty()) {
            return false;
        }
        deleteObjects(new ArrayList<>(items));
        return true;
    }

    @Override
    public void deleteFromRealm(int location) {
        deleteObjects(Collections.singletonList(items.get(location)));
    }

    @Override
    public boolean deleteFirstFromRealm() {
        if (items.isEmpty()) {
            return false;
        }
        deleteFromRealm(0);
        return true;
    }

    @Override
    public boolean deleteLastFromRealm() {
        if (items.isEmpty()) {
            return false;
        }
        deleteFromRealm(items.size() - 1);
        return true;
    }
}
