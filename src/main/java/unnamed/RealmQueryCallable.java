/*
 * On call, builds a Flowable of Realm query results. It opens a Realm from the provider, queries
 * the class held by queryTarget and applies the optional modifier. It then runs findAll with
 * optional sorting and wraps the results in two MappedFlowable stages, the second bound to the
 * same Realm.
 */
package unnamed;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.Sort;

import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

public final class RealmQueryCallable implements Callable {

    public final RealmProvider realmProvider;
    public final AtomicReference realmRef;
    public final RealmModelClassRef queryTarget;
    public final Mapper2 queryModifier;
    public final Map.Entry sortOrder;

    @Override
    public final Object call() {
        Realm realm = this.realmProvider.getRealm();
        // The Realm is published before any query step, so it is already in realmRef even when the
        // modifier fails and an error Flowable is returned.
        this.realmRef.set(realm);
        RealmQuery realmQuery = realm.where((Class) this.queryTarget.value);
        Mapper2 modifier = this.queryModifier;

        // A null modifier leaves the plain where query, which matches every object of the class.
        if (modifier != null) {
            try {
                // A failing modifier is logged and its error is returned as the task, so the
                // unmodified query does not run.
                realmQuery = (RealmQuery) modifier.apply(realmQuery);
            } catch (Exception err) {
                err.printStackTrace();
                return io.reactivex.Flowable.error(err);
            }
        }

        io.reactivex.Flowable observable;
        // The entry's key holds field names and its value holds the matching directions by
        // position, e.g. key {"name"} with value {Sort.ASCENDING} sorts ascending by name.
        if (sortOrder == null) {
            observable = realmQuery.findAll().asFlowable();
        } else {
            observable = realmQuery.findAll().sort((String[]) sortOrder.getKey(), (Sort[]) sortOrder.getValue()).asFlowable();
        }

        ActionFactory mapper = new ActionFactory(1);
        MappedFlowable mapped = new MappedFlowable(observable, mapper, 0);
        TaggedDispatcher realmAction = new TaggedDispatcher(realm, 14);
        return new MappedFlowable(mapped, realmAction, 0);
    }

    public RealmQueryCallable(RealmProvider realmProvider, AtomicReference realmRef, RealmModelClassRef queryTarget,
                              Mapper2 queryModifier, Map.Entry sortOrder) {
        this.realmProvider = realmProvider;
        this.realmRef = realmRef;
        this.queryTarget = queryTarget;
        this.queryModifier = queryModifier;
        this.sortOrder = sortOrder;
    }
}
