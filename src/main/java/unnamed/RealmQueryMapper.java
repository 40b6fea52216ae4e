/*
 * Realm helper driven by a kind code and an int value. As a consumer, it writes the value into a
 * model. As a mapper, it adds an id or transactionId filter to a RealmQuery and returns that
 * query. The constructor takes value first and kind second, the reverse of the field order.
 */
package unnamed;

import io.realm.RealmModel;
import io.realm.RealmQuery;

import ru.galnelio.data.model.account.AccountRealm;
import ru.galnelio.data.model.reservation.ReservationRealm;

/**
 * Serves as both a Consumer and a query function (Mapper2); the same kind and value pair selects the setter
 * in accept and the query filter in apply.
 */
public final class RealmQueryMapper implements Mapper2<Object, Object>, Consumer {
    // Consumer part
    public final int kind;
    /**
     * The int that accept writes or that apply compares against; apply boxes it with
     * Integer.valueOf for the query calls.
     */
    public final int value;

    /**
     * Swapping the two ints still compiles but selects another branch. For example, (5, 0) filters
     * id not equal to 5, while (0, 5) matches id 0 with endedToday true.
     */
    public RealmQueryMapper(int value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override // Consumer
    public void accept(Object realmObj) {
        int kind1 = this.kind;
        int val = this.value;
        // Kind 0 sets an AccountRealm balance without a null check, so a null model throws. Every
        // other kind sets the parking id on a ReservationRealm and skips a null model. A model of
        // another type throws ClassCastException.
        switch (kind1) {
            case 0: {
                ((AccountRealm) (RealmModel) realmObj).setBalance(val);
                break;
            }
            case 1: {
                RealmModel model = (RealmModel) realmObj;
                if (model != null) {
                    ((ReservationRealm) model).setParkingId(val);
                }
                break;
            }
            default: {
                RealmModel model = (RealmModel) realmObj;
                if (model != null) {
                    ((ReservationRealm) model).setParkingId(val);
                }
                break;
            }
        }
    }

    // MappingFunction part
    @Override // Mapper2
    public Object apply(Object queryObj) {
        int kind2 = this.kind;
        int val = this.value;
        // Kinds 1, 2, 3, 8 and any unlisted kind all build the same equalTo filter on id. Kind 3
        // ignores the call's return value and returns q itself.
        switch (kind2) {
            // case 0: notEqualTo("id", val)
            case 0: {
                RealmQuery<?> q = (RealmQuery<?>) queryObj;
                return q.notEqualTo("id", Integer.valueOf(val));
            }
            // case 1: equalTo("id", val)
            case 1: {
                RealmQuery<?> q = (RealmQuery<?>) queryObj;
                return q.equalTo("id", Integer.valueOf(val));
            }
            // case 2: equalTo("id", val)
            case 2: {
                RealmQuery<?> q = (RealmQuery<?>) queryObj;
                return q.equalTo("id", Integer.valueOf(val));
            }
            // case 3: equalTo("id", val)
            case 3: {
                RealmQuery<?> q = (RealmQuery<?>) queryObj;
                q.equalTo("id", Integer.valueOf(val));
                return q;
            }
            // case 4: equalTo("id", val).notEqualTo("endedToday", true)
            case 4: {
                // Realm joins chained conditions with AND. Kind 4 therefore matches only rows with
                // that id whose endedToday is not true.
                RealmQuery<?> q = (RealmQuery<?>) queryObj;
                return q.equalTo("id", Integer.valueOf(val)).notEqualTo("endedToday", Boolean.TRUE);
            }
            // case 5: equalTo("id", val).equalTo("endedToday", true)
            case 5: {
                RealmQuery<?> q = (RealmQuery<?>) queryObj;
                return q.equalTo("id", Integer.valueOf(val)).equalTo("endedToday", Boolean.TRUE);
            }
            // case 6: equalTo("transactionId", val)
            case 6: {
                RealmQuery<?> q = (RealmQuery<?>) queryObj;
                return q.equalTo("transactionId", Integer.valueOf(val));
            }
            // case 7: equalTo("transactionId", val).notEqualTo("endedToday", true)
            case 7: {
                RealmQuery<?> q = (RealmQuery<?>) queryObj;
                return q.equalTo("transactionId", Integer.valueOf(val)).notEqualTo("endedToday", Boolean.TRUE);
            }
            case 8: {
                RealmQuery<?> q = (RealmQuery<?>) queryObj;
                return q.equalTo("id", Integer.valueOf(val));
            }
            default: {
                RealmQuery<?> q = (RealmQuery<?>) queryObj;
                return q.equalTo("id", Integer.valueOf(val));
            }
        }
    }
}
