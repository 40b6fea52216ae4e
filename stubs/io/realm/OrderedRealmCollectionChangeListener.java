/* Stand-in for Realm: results listener that also gets the change set (the stand-in reports the whole collection as changed). */
package io.realm;

public interface OrderedRealmCollectionChangeListener<T> {
    void onChange(T t, OrderedCollectionChangeSet changeSet);
}
