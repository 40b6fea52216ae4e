/* Stand-in for Realm: the live result of a query. It looks again each time the store has been written, so it always shows what a query would find now; listeners are called after each commit that changed its model class or a class that its objects link to. */
package io.realm;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.List;

public class RealmResults<E> extends AbstractList<E> implements OrderedRealmCollection<E> {
    private final BaseRealm realm;
    private final Class<E> clazz;
    private final RealmQuery<E> query;
    private List<E> items;
    private long seen = -1;

    RealmResults(BaseRealm realm, Class<E> clazz, RealmQuery<E> query) {
        this.realm = realm;
        this.clazz = clazz;
        this.query = query;
    }

    private synchronized List<E> items() {
        long now = realm.store.modCount;
        if (items == null || now != seen) {
            items = Collections.unmodifiableList(query.evaluate());
            seen = now;
        }
        return items;
    }

    @Override
    public E get(int location) {
        return items().get(location);
    }

    @Override
    public int size() {
        return items().size();
    }

    /** Iterates over the results as they are now, so deleting objects on the way skips none. */
    @Override
    public Iterator<E> iterator() {
        return items().iterator();
    }

    @Override
    public ListIterator<E> listIterator(int index) {
        return items().listIterator(index);
    }

    @Override
    public RealmQuery<E> where() {
        List<E> fixed = new ArrayList<>(items());
        return new RealmQuery<>(realm, clazz, () -> {
            List<E> alive = new ArrayList<>();
            for (E e : fixed) {
                if (realm.store.contains(e)) {
                    alive.add(e);
                }
            }
            return alive;
        });
    }

    public Realm getRealm() {
        return (Realm) realm;
    }

    @Override
    public E first() {
        List<E> list = items();
        if (list.isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return list.get(0);
    }

    @Override
    public E first(E defaultValue) {
        List<E> list = items();
        return list.isEmpty() ? defaultValue : list.get(0);
    }

    @Override
    public E last() {
        List<E> list = items();
        if (list.isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return list.get(list.size() - 1);
    }

    @Override
    public E last(E defaultValue) {
        List<E> list = items();
        return list.isEmpty() ? defaultValue : list.get(list.size() - 1);
    }

    @Override
    public RealmResults<E> sort(String fieldName) {
        return query.copy().sort(fieldName).findAll();
    }

    @Override
    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        return query.copy().sort(fieldName, sortOrder).findAll();
    }

    @Override
    public RealmResults<E> sort(String fieldName1, Sort sortOrder1, String fieldName2, Sort sortOrder2) {
        return query.copy().sort(fieldName1, sortOrder1, fieldName2, sortOrder2).findAll();
    }

    @Override
    public RealmResults<E> sort(String[] fieldNames, Sort[] sortOrders) {
        return query.copy().sort(fieldNames, sortOrders).findAll();
    }

    @Override
    public Number min(String fieldName) {
        return Aggregates.min(items(), fieldName);
    }

    @Override
    public Number max(String fieldName) {
        return Aggregates.max(items(), fieldName);
    }

    @Override
    public double average(String fieldName) {
        return Aggregates.average(items(), fieldName);
    }

    @Override
    public Number sum(String fieldName) {
        return Aggregates.sum(items(), fieldName);
    }

    @Override
    public Date maxDate(String fieldName) {
        return (Date) Aggregates.extreme(items(), fieldName, 1);
    }

    @Override
    public Date minDate(String fieldName) {
        return (Date) Aggregates.extreme(items(), fieldName, -1);
    }

    @Override
    public boolean deleteAllFromRealm() {
        List<E> list = new ArrayList<>(items());
        realm.removeObjects(list);
        return !list.isEmpty();
    }

    @Override
    public void deleteFromRealm(int location) {
        realm.removeObjects(Collections.singletonList(items().get(location)));
    }

    @Override
    public boolean deleteFirstFromRealm() {
        List<E> list = items();
        if (list.isEmpty()) {
            return false;
        }
        realm.removeObjects(Collections.singletonList(list.get(0)));
        return true;
    }

    @Override
    public boolean deleteLastFromRealm() {
        List<E> list = items();
        if (list.isEmpty()) {
            return false;
        }
        realm.removeObjects(Collections.singletonList(list.get(list.size() - 1)));
        return true;
    }

    @Override
    public boolean isLoaded() {
        // This stub gives true even for findAllAsync, because its queries answer at once. In
        // Realm, asynchronous results report false until the background query has delivered them.
        return true;
    }

    @Override
    public boolean load() {
        return true;
    }

    @Override
    public boolean isValid() {
        return !realm.isClosed();
    }

    @Override
    public boolean isManaged() {
        return true;
    }

    public boolean isFrozen() {
        // This stub always gives false. Realm gives true for results obtained by freezing.
        return false;
    }

    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        checkListener(listener);
        realm.store.addListener(realm, clazz, this, listener, () -> {
            if (!realm.isClosed()) {
                listener.onChange(this);
            }
        });
    }

    public void addChangeListener(OrderedRealmCollectionChangeListener<RealmResults<E>> listener) {
        checkListener(listener);
        final int[] lastSize = {size()};
        realm.store.addListener(realm, clazz, this, listener, () -> {
            if (!realm.isClosed()) {
                int now = size();
                OrderedCollectionChangeSet changes = new OrderedCollectionChangeSet(lastSize[0], now);
                lastSize[0] = now;
                listener.onChange(this, changes);
            }
        });
    }

    public void removeChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        checkListener(listener);
        realm.store.removeListener(this, listener);
    }

    public void removeChangeListener(OrderedRealmCollectionChangeListener<RealmResults<E>> listener) {
        checkListener(listener);
        realm.store.removeListener(this, listener);
    }

    public void removeAllChangeListeners() {
        realm.store.removeListener(this, null);
    }

    /**
     * This stub checks only for a null listener, then calls checkIfValid. Realm also refuses
     * listeners on a thread without a Looper, throwing IllegalStateException.
     */
    private void checkListener(Object listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        realm.checkIfValid();
    }

    /**
     * These results now, then again after each commit that changed the model class (or a linked one), until the
     * subscriber cancels.
     */
    public Flowable<RealmResults<E>> asFlowable() {
        return Flowable.create(emitter -> {
            RealmChangeListener<RealmResults<E>> listener = results -> {
                if (!emitter.isCancelled()) {
                    emitter.onNext(results);
                }
            };
            addChangeListener(listener);
            emitter.setCancellable(() -> removeChangeListener(listener));
            emitter.onNext(this);
        }, BackpressureStrategy.LATEST);
    }

    @Override
    public String toString() {
        return Arrays.toString(items().toArray());
    }
}
