/* Stand-in for Realm: called after a commit that changed what the listener observes. */
package io.realm;

public interface RealmChangeListener<T> {
    void onChange(T t);
}
