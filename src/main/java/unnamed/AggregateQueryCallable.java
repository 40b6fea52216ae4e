/*
 * Runs a Realm query for one model class, optionally reshaped by queryModifier, and returns a
 * Flowable holding an OptionalValue with one aggregate over one field. call gets a Realm from
 * realmSource and stores it in realmRef. It then builds the query and picks max, min, sum, count
 * or average by the aggregate's ordinal. A failing modifier yields an error Flowable instead of a
 * value, and an empty result set yields an empty OptionalValue.
 */
package unnamed;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

public final class AggregateQueryCallable implements Callable {

    public final RealmProvider realmSource;
    public final AtomicReference realmRef;
    public final Class modelClass;
    public final Mapper2 queryModifier;
    public final AggregationFunc aggregate;
    public final String fieldName;

    @Override
    public final Object call() {
        Realm realm = this.realmSource.getRealm();
        // The Realm is stored before any query step, so realmRef holds it even when the modifier
        // fails or findAll throws.
        this.realmRef.set(realm);

        RealmQuery query = realm.where(this.modelClass);
        Mapper2 modifier = this.queryModifier;
        if (modifier != null) {
            try {
                // A failing modifier is logged and its error is returned as the task, so no
                // aggregate is computed over the unmodified query.
                query = (RealmQuery) modifier.apply(query);
            } catch (Exception e) {
                e.printStackTrace();
                return io.reactivex.Flowable.error(e);
            }
        }

        RealmResults result = query.findAll();
        Number value = null;
        io.reactivex.Flowable task;
        // With no matching rows, every aggregate yields OptionalValue(null) rather than zero,
        // count included; for example, three rows give a count of 3, but zero rows give an empty
        // value.
        if (result.size() > 0) {
            // Aggregate order by ordinal: max, min, sum, count, average.
            switch (this.aggregate.ordinal()) {
                case 0:
                    // Max and min are converted to double, while sum, count and average keep the
                    // Number type the results return.
                    value = result.max(this.fieldName).doubleValue();
                    break;
                case 1:
                    value = result.min(this.fieldName).doubleValue();
                    break;
                case 2:
                    value = result.sum(this.fieldName);
                    break;
                case 3:
                    value = result.size();
                    break;
                case 4:
                    value = result.average(this.fieldName);
                    break;
            }

            task = io.reactivex.Flowable.just(new OptionalValue(value));
        } else {
            task = io.reactivex.Flowable.just(new OptionalValue(null));
        }

        return task;
    }

    public AggregateQueryCallable(RealmProvider realmSource, AtomicReference realmRef, Class modelClass, Mapper2 queryModifier, AggregationFunc aggregate, String fieldName) {
        super();
        this.realmSource = realmSource;
        this.realmRef = realmRef;
        this.modelClass = modelClass;
        this.queryModifier = queryModifier;
        this.aggregate = aggregate;
        this.fieldName = fieldName;
    }
}
